// Stand-in for Play services IPC (MessengerIpcClient): one request with its id and pending result.
package qd;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public class p_2 {
    public final int a;
    public final TaskCompletionSource<Bundle> b = new TaskCompletionSource<>();

    public p_2(int id) {
        this.a = id;
    }

    public void c(n_2 failure) {
        b.setException(failure);
    }
}
