// Stand-in for FirebaseUI Auth: com.firebase.ui.auth.data.model.Resource, the result of an auth operation.
package data;

/**
 * Offers no loading result, unlike FirebaseUI's Resource, which also has forLoading.
 */
public class OperationResult<T> {
    public final State state;
    public final T value;
    public final Exception exception;

    protected OperationResult(State state, T value, Exception exception) {
        this.state = state;
        this.value = value;
        this.exception = exception;
    }

    public static <T> OperationResult<T> forSuccess(T value) {
        return new OperationResult<>(State.SUCCESS, value, null);
    }

    public static <T> OperationResult<T> forFailure(Exception exception) {
        return new OperationResult<>(State.FAILURE, null, exception);
    }
}
