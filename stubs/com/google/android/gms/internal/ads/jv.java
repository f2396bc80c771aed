// Stand-in for Google Mobile Ads internals: the MobileAds settings singleton (request configuration under lock b,
// settings manager c once initialized, initialization status h delivered to init listeners on the main thread).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import ads.task.DispatchTask;

public final class jv {
    private static jv instance;

    public final Object b = new Object();
    public Object c;
    public RequestConfiguration g = new RequestConfiguration(-1, -1, null, null, null);
    public InitializationStatus h;

    public static synchronized jv e() {
        if (instance == null) {
            instance = new jv();
        }
        return instance;
    }

    public void initialize(Context context, OnInitializationCompleteListener listener) {
        synchronized (b) {
            if (c == null) {
                c = context.getApplicationContext();
                h = new InitializationStatus() {
                };
            }
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new DispatchTask(this, new yc.c_2(listener)));
        }
    }
}
