// Stand-in for Google Mobile Ads internals: a JavaScript engine created with a name, its owner and options.
package com.google.android.gms.internal.ads;

public class b6_2 extends br {
    public final e6_2 owner;

    public b6_2(String name, e6_2 owner, Object primaryOption, Object secondaryOption, Object extraOption) {
        this.owner = owner;
    }
}
