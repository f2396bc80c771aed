// Stand-in for Firebase Auth: FirebaseAuthUserCollisionException, the account already exists with another credential.
package auth;

public class UserCollisionException extends AuthException {
    public final String email;
    public final SignInCredential updatedCredential;

    public UserCollisionException(String errorCode, String message, String email, SignInCredential updatedCredential) {
        super(errorCode, message);
        this.email = email;
        this.updatedCredential = updatedCredential;
    }
}
