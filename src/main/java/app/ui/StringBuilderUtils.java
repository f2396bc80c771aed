/*
 * Appends prefix and then suffix to the caller's builder, changing it, and returns the builder's
 * entire text.
 */
package app.ui;

public final class StringBuilderUtils {
    public static String appendPair(StringBuilder builder, String prefix, String suffix) {
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }
}
