/*
 * Puts value in decimal after text; for example, join(8, "Day ", 3) gives "Day 3", and capacity
 * only presizes the builder.
 */
package app.ui;

public final class StringJoinHelper {
    public static String join(final int capacity, final String text, final int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }
}
