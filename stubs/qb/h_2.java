// Stand-in for FirebaseUI Auth: Resource under its obfuscated name (a = forFailure, c = forSuccess).
package qb;

import data.OperationResult;
import data.State;

public final class h_2<T> extends OperationResult<T> {
    private h_2(State state, T value, Exception exception) {
        super(state, value, exception);
    }

    public static <T> h_2<T> a(Exception exception) {
        return new h_2<>(State.FAILURE, null, exception);
    }

    public static <T> h_2<T> c(T value) {
        return new h_2<>(State.SUCCESS, value, null);
    }
}
