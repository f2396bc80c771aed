// Stand-in for Firebase Auth: FirebaseAuthInvalidUserException.
package auth;

public class InvalidUserException extends AuthException {
    public InvalidUserException(String errorCode, String message) {
        super(errorCode, message);
    }
}
