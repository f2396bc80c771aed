// Stand-in for Google Mobile Ads internals: collected request signals.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class hb_2 {
    public final String a;
    public final String b;
    public final Bundle c;

    public hb_2(String a, String b, Bundle c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
