// Stand-in for Hilt: dagger.hilt.internal.Preconditions under its R8 name.
package checks;

import dagger.hilt.internal.Preconditions;

public final class StateChecks {
    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
