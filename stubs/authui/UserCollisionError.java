// Stand-in for FirebaseUI Auth: FirebaseUiUserCollisionException, a recoverable collision with an existing account.
package authui;

public class UserCollisionError extends Exception {
    public final int errorCode;
    public final String providerId;
    public final String email;
    public final auth.SignInCredential credential;

    public UserCollisionError(int errorCode, String message, String providerId, String email, auth.SignInCredential credential) {
        super(message);
        this.errorCode = errorCode;
        this.providerId = providerId;
        this.email = email;
        this.credential = credential;
    }
}
