// Stand-in for Google Analytics measurement internals: the measurement logger (tag "FA"; keeps its messages).
package com.google.android.gms.measurement.internal;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import xe.a3_2;

public class g_2 extends n_2 {
    public final List<String> messages = new CopyOnWriteArrayList<>();
    public final a3_2 f = new a3_2(this, Log.ERROR);
    public final a3_2 i = new a3_2(this, Log.WARN);
    public final a3_2 l = new a3_2(this, Log.INFO);
    public final a3_2 m = new a3_2(this, Log.DEBUG);
    public final a3_2 n = new a3_2(this, Log.VERBOSE);

    public g_2(l_2 measurement) {
        super(measurement);
    }

    public void log(int level, String message) {
        messages.add(message);
        Log.println(level, "FA", message);
    }
}
