// Stand-in for Google Mobile Ads internals: an ad response.
package com.google.android.gms.internal.ads;

public class vb_2 {
    public Object d;
}
