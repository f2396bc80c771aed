// Stand-in for Fresco's com.facebook.common.internal.Preconditions: checkArgument.
package app.ui;

public final class Checks {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
