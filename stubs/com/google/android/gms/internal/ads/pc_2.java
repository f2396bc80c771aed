// Stand-in for Google Mobile Ads internals: the error reporter of the architecture check (kept in a list).
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class pc_2 {
    public final List<String> events = new CopyOnWriteArrayList<>();

    public void a(int code, long time, Exception error) {
        events.add(code + ":" + error);
    }

    public void d(int code, String message) {
        events.add(code + ":" + message);
    }
}
