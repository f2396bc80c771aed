// Stand-in for Play services IPC (MessengerIpcClient): the connection with its pending requests by id.
package qd;

import android.util.SparseArray;

public class i_2 {
    public final SparseArray<p_2> e = new SparseArray<>();
    public boolean idle;

    public synchronized void c() {
        idle = e.size() == 0;
    }
}
