// Stand-in for Firebase Auth: FirebaseAuthUserCollisionException under its obfuscated name (w = updated credential).
package eh;

public class o_2 extends Exception {
    public final d_2 w;

    public o_2(String message, d_2 updatedCredential) {
        super(message);
        this.w = updatedCredential;
    }
}
