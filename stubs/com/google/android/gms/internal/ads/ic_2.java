// Stand-in for Google Mobile Ads internals: told when the ad HTML has loaded.
package com.google.android.gms.internal.ads;

public interface ic_2 {
    void L(boolean loaded);
}
