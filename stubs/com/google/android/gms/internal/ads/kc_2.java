// Stand-in for Google Mobile Ads internals: takes a string result.
package com.google.android.gms.internal.ads;

public interface kc_2 {
    void l(String value);
}
