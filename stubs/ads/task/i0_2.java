// Stand-in for Google Analytics measurement internals: the task that starts the measurement service.
package ads.task;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.p_2;

import xe.k6_2;

public class i0_2 implements Runnable {
    private final p_2 service;
    private final k6_2 appInfo;
    private final Bundle params;

    public i0_2(p_2 service, k6_2 appInfo, Bundle params) {
        this.service = service;
        this.appInfo = appInfo;
        this.params = params;
    }

    @Override
    public void run() {
        service.start(appInfo, params);
    }
}
