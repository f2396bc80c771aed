// Stand-in for Firebase Auth: FirebaseAuthException, with its error code (e.g. "ERROR_WEB_CONTEXT_CANCELED").
package auth;

public class AuthException extends Exception {
    private final String errorCode;

    public AuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
