// Stand-in for Google Mobile Ads internals: the owner of tasks handed to the ads executor.
package com.google.android.gms.internal.ads;

public class a7_2 {
    public int started;
}
