// Stand-in for Google Analytics measurement internals: the session state (b: a session exists, c: it expired).
package xe;

import com.google.android.gms.measurement.internal.l_2;

public class m6_2 {
    public final l_2 a;
    public boolean active;
    public boolean expired;

    public m6_2(l_2 measurement) {
        this.a = measurement;
    }

    public boolean b() {
        return active;
    }

    public boolean c() {
        return expired;
    }
}
