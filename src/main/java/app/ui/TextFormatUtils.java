/*
 * Joins a prefix and a decimal index, e.g. ("item", 3) gives "item3".
 */
package app.ui;

public final class TextFormatUtils {
    public static String appendIndex(String prefix, int index) {
        return prefix + index;
    }
}
