// Stand-in for Google Mobile Ads internals: the ad HTML loader with its native-JS bridge.
package com.google.android.gms.internal.ads;

import app.holder.hc_2;

public class j8_2 {
    public final hc_2 b;

    public j8_2(hc_2 bridge) {
        this.b = bridge;
    }
}
