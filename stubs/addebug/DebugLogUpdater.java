// Stand-in for Google Mobile Ads' AdDebugLogUpdater: updating the enablement marks debug logging as set (no server).
package addebug;

import android.content.Context;

import com.google.android.gms.internal.ads.u5_2;

import app.holder.AdFuture;

public class DebugLogUpdater {
    public DebugLogUpdater(Context context) {
    }

    public AdFuture<Boolean> updateEnablement() {
        AdFuture<Boolean> future = new AdFuture<>(() -> {
            synchronized (u5_2.b) {
                u5_2.c = true;
                return u5_2.c;
            }
        });
        future.run();
        return future;
    }
}
