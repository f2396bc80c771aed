// Stand-in for FirebaseUI Auth: IdpResponse, the outcome of a provider sign-in.
package authui;

public class ProviderResponse {
    public final data.UserInfo user;

    public ProviderResponse(data.UserInfo user, String token, String secret, boolean isNewUser, Exception exception,
            auth.SignInCredential pendingCredential) {
        // Only the user is kept; IdpResponse also keeps the token, secret, new-user flag and error
        // it is given.
        this.user = user;
    }
}
