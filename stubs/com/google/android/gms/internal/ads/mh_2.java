// Stand-in for Google Mobile Ads internals: future helpers (h: report a failed future under a tag; e: wrap an object for a remote call).
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import adlogging.AdLogger;
import app.holder.AdFuture;

public class mh_2 {
    public static void h(AdFuture<?> future, String tag) {
        future.addListener(() -> {
            try {
                future.get();
            } catch (ExecutionException e) {
                AdLogger.error(tag, e.getCause());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
    }

    public static IObjectWrapper e(Object object) {
        return ObjectWrapper.wrap(object);
    }
}
