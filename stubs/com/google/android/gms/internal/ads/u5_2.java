// Stand-in for Google Mobile Ads internals: the debug-logging state (lock b guards flag c, set once enablement was updated).
package com.google.android.gms.internal.ads;

public class u5_2 {
    public static final Object b = new Object();
    public static boolean c;
}
