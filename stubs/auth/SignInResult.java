// Stand-in for Firebase Auth: AuthResult, the user a sign-in produced.
package auth;

public class SignInResult {
    private final User user;

    public SignInResult(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
