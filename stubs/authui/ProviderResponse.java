// Stand-in for FirebaseUI Auth: IdpResponse, the outcome of a provider sign-in.
package authui;

public class ProviderResponse {
    public final data.UserInfo user;
    public final String token;
    public final String secret;
    public final boolean isNewUser;
    public final Exception exception;
    public final auth.SignInCredential pendingCredential;

    public ProviderResponse(data.UserInfo user, String token, String secret, boolean isNewUser, Exception exception,
            auth.SignInCredential pendingCredential) {
        this.user = user;
        this.token = token;
        this.secret = secret;
        this.isNewUser = isNewUser;
        this.exception = exception;
        this.pendingCredential = pendingCredential;
    }
}
