// Stand-in for Google Mobile Ads internals: a signal source with its request queue and its SDK version info.
package com.google.android.gms.internal.ads;

import app.holder.a30;

public class db_2 {
    public final a30 z = new a30();
    public final Info y = new Info();

    public static class Info {
        public int x;
    }
}
