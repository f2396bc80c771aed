// Stand-in for Google Mobile Ads internals: the host a mediation listener is attached to.
package com.google.android.gms.internal.ads;

public class l6_2 {
    public he.f_2 listener;

    public void p7(he.f_2 listener) {
        this.listener = listener;
    }
}
