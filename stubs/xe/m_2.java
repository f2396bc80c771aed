// Stand-in for Google Analytics measurement internals: the measurement storage component.
package xe;

import com.google.android.gms.measurement.internal.l_2;

public class m_2 {
    private final l_2 measurement;
    public boolean initialized;

    public m_2(l_2 measurement) {
        this.measurement = measurement;
    }

    public void m() {
        initialized = true;
        measurement.F.incrementAndGet();
    }
}
