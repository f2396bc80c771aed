// Stand-in for Google Mobile Ads internals: one value of a toString helper, linked to the next.
package com.google.android.gms.internal.ads;

import app.ui.z0_2;

public class nd_2 {
    public Object a;
    public nd_2 b;

    public nd_2(z0_2 marker) {
    }
}
