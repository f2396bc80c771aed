// Stand-in for Google Mobile Ads internals: a mediation adapter (shows its ad, gives its listener host).
package app.holder;

import com.google.android.gms.internal.ads.l6_2;

public class md_2 {
    public int shown;
    public l6_2 host;

    public void B0() {
        shown++;
    }

    public l6_2 f() {
        return host;
    }
}
