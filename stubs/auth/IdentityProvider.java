// Stand-in for Firebase Auth: OAuthProvider, a generic sign-in provider.
package auth;

public class IdentityProvider {
    private final String providerId;

    public IdentityProvider(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderId() {
        return providerId;
    }
}
