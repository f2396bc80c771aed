// Stand-in for Google Mobile Ads internals: string helpers.
package com.google.android.gms.internal.ads;

public final class pd_2 {
    public static String f(String text) {
        return text == null ? "" : text;
    }
}
