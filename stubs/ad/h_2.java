// Stand-in for Google Mobile Ads internals: a task wrapped with its owner, run on the ads executor.
package ad;

import com.google.android.gms.internal.ads.a7_2;

public class h_2 implements Runnable {
    private final a7_2 owner;
    private final Runnable task;

    public h_2(a7_2 owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        owner.started++;
        task.run();
    }
}
