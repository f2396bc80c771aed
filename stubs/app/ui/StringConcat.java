// Stand-in for an R8 outline: two strings joined in a builder of the given capacity.
package app.ui;

public final class StringConcat {
    public static String join(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }
}
