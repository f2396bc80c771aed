// Stand-in for FirebaseUI Auth: com.firebase.ui.auth.data.model.State, the state of an operation result.
package data;

/**
 * Has no LOADING state, unlike FirebaseUI's State.
 */
public enum State {
    SUCCESS,
    FAILURE
}
