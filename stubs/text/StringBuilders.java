// Stand-in for an R8 outline: new StringBuilder(text).
package text;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }
}
