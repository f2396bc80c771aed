// Stand-in for an R8-outlined string concatenation under the merged code's name: hands on to StringPairBuilder.
package app.callbacks;

import app.ui.StringPairBuilder;

public final class StringUtils {
    public static String concat(String first, String second) {
        return StringPairBuilder.concat(first, second).toString();
    }
}
