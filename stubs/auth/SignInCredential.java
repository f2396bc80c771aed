// Stand-in for Firebase Auth: AuthCredential, a provider's proof of sign-in.
package auth;

public class SignInCredential {
    public final String provider;

    public SignInCredential(String provider) {
        this.provider = provider;
    }
}
