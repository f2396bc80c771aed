// Stand-in for Google Analytics measurement internals: the event logger (consent and the enabled setting).
package xe;

import com.google.android.gms.measurement.internal.l_2;
import com.google.android.gms.measurement.internal.n_2;

import java.util.concurrent.atomic.AtomicReference;

public class x4_2 extends n_2 {
    public final m6_2 n;
    public final AtomicReference<String> g = new AtomicReference<>();

    public x4_2(l_2 measurement) {
        super(measurement);
        this.n = new m6_2(measurement);
    }

    public void x(h_2 newConsent, int source, long time) {
        if (a_5.t().v(source)) {
            a_5.t().w(newConsent, source);
        }
    }

    public void z(h_2 current) {
    }

    public void I() {
    }

    public void E(Boolean enabled, boolean persist) {
        if (persist) {
            a_5.t().s(enabled);
        }
    }
}
