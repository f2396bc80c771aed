// Stand-in for Google Mobile Ads internals: an engine wrapper around an inner instance.
package com.google.android.gms.internal.ads;

public class c6_2 extends br {
    public final br inner;

    public c6_2(Object context, br inner, Object J, Object K, e6_2 owner, t1_2 holder) {
        this.inner = inner;
    }
}
