// Stand-in for Firebase Auth: AuthResult under its obfuscated name (n0 = getUser).
package eh;

import com.google.firebase.auth.FirebaseUser;

public class e_2 {
    private final FirebaseUser user;

    public e_2(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser n0() {
        return user;
    }
}
