// Stand-in for Google Mobile Ads internals: a video player / JavaScript engine owner.
package com.google.android.gms.internal.ads;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.holder.EngineOptions;
import app.holder.fg0;
import app.holder.hc_2;

public class e6_2 implements fg0 {
    public final EngineOptions A = new EngineOptions();
    public final List<WeakReference<b6_2>> N = new CopyOnWriteArrayList<>();
    public Object v;
    public Object J;
    public Object K;
    public hc_2 F;
}
