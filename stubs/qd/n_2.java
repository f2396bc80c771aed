// Stand-in for Play services IPC (MessengerIpcClient): a request failure with its error code.
package qd;

public class n_2 extends Exception {
    public final int code;

    public n_2(int code, String message) {
        super(message);
        this.code = code;
    }
}
