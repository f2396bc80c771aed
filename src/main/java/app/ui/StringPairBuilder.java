/*
 * Returns a new builder holding first then second, still open for callers to append to.
 */
package app.ui;

public final class StringPairBuilder {
    public static StringBuilder concat(final String first, final String second) {
        return new StringBuilder().append(first).append(second);
    }
}
