// Stand-in for Google Mobile Ads internals: the failure reporter (kept in a list; no network).
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class kl {
    public static final List<String> reported = new CopyOnWriteArrayList<>();

    public static void d(int code, Throwable error, String tag) {
        reported.add(tag + ":" + code);
    }
}
