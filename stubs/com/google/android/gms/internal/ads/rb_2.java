// Stand-in for Google Mobile Ads internals: an ad manager with its event listener.
package com.google.android.gms.internal.ads;

import app.holder.AdEventListener;

public class rb_2 {
    public AdEventListener d;
}
