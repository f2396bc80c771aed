// Stand-in for Google Mobile Ads internals: a holder of an ad object, also the tracker of a banner.
package com.google.android.gms.internal.ads;

public class t1_2 {
    public Object w;
    public Object tracked;

    public t1_2(Object w) {
        this.w = w;
    }

    public void h(Object target) {
        tracked = target;
    }
}
