// Stand-in for Google Analytics measurement internals: the client of the measurement service (no remote service:
// starting it keeps the app info and default parameters it was given).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

import xe.k6_2;

public class p_2 extends n_2 {
    public boolean started;
    public k6_2 appInfo;
    public Bundle params;

    public p_2(l_2 measurement) {
        super(measurement);
    }

    public void y() {
        started = false;
    }

    public void x() {
        appInfo = null;
    }

    public void z(AtomicReference<String> appInstanceId) {
        appInstanceId.set(a_5.t().f.a());
    }

    public k6_2 r(boolean withDiagnostics) {
        return new k6_2(a_5.q().n(), a_5.q().o());
    }

    public void u(Runnable task) {
        task.run();
    }

    public void start(k6_2 appInfo, Bundle params) {
        this.started = true;
        this.appInfo = appInfo;
        this.params = params;
    }
}
