// Stand-in for Firebase Auth: AuthCredential under its obfuscated name.
package eh;

public class d_2 {
    public final String a;

    public d_2(String providerId) {
        this.a = providerId;
    }
}
