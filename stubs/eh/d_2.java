// Stand-in for Firebase Auth: AuthCredential under its obfuscated name.
package eh;

public class d_2 {
    /**
     * providerId is ignored and not kept.
     */
    public d_2(String providerId) {
    }
}
