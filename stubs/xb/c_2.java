// Stand-in for FirebaseUI Auth: ImeHelper under its obfuscated name (a_2 = DonePressedListener, u = onDonePressed).
package xb;

public final class c_2 {
    public interface a_2 {
        void u();
    }
}
