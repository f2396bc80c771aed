// Stand-in for Firebase Auth: FirebaseAuthInvalidCredentialsException.
package auth;

public class InvalidCredentialException extends AuthException {
    public InvalidCredentialException(String errorCode, String message) {
        super(errorCode, message);
    }
}
