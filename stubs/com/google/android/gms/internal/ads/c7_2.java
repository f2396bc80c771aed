// Stand-in for Google Mobile Ads internals: the switch map over app-open close reasons (1-based acr).
package com.google.android.gms.internal.ads;

public final class c7_2 {
    public static final int[] a = {1, 2, 3, 4, 5, 0};
}
