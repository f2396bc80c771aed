// Stand-in for Google Mobile Ads internals: the video listener told when the player has its metadata.
package com.google.android.gms.internal.ads;

import app.holder.ib_2;

public class a6_2 implements ib_2 {
    public int notified;

    public void e() {
        notified++;
    }
}
