// Stand-in for Firebase Auth: AuthCredential, a provider's proof of sign-in.
package auth;

public class SignInCredential {
    /**
     * The provider is ignored here, while Firebase's AuthCredential reports it through
     * getProvider().
     */
    public SignInCredential(String provider) {
    }
}
