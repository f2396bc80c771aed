// Stand-in for Google Mobile Ads internals: a server response with its query id (gqi).
package com.google.android.gms.internal.ads;

public class yb_2 {
    public String b;

    public yb_2(String gqi) {
        this.b = gqi;
    }
}
