// Stand-in for an R8-outlined `new StringBuilder(String)` under the merged code's name.
package app.callbacks;

public final class StringBuilders {
    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
