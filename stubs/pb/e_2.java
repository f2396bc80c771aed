// Stand-in for FirebaseUI Auth: FirebaseUiException under its obfuscated name (v = error code from ErrorCodes).
package pb;

public class e_2 extends Exception {
    public final int v;

    public e_2(int code, Throwable cause) {
        super(cause);
        this.v = code;
    }

    public e_2(int code, String message, Throwable cause) {
        super(message, cause);
        this.v = code;
    }
}
