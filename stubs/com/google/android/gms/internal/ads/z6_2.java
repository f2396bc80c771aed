// Stand-in for Google Mobile Ads internals: the owner of an ad manager.
package com.google.android.gms.internal.ads;

public class z6_2 {
    public Object y;
}
