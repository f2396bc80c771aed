// Stand-in for Google Mobile Ads internals: a media loader with its player.
package com.google.android.gms.internal.ads;

import app.holder.fg0;

public class pq {
    public fg0 z;
}
