// Stand-in for Google Mobile Ads internals: future helpers (queue entry for an item, uninterruptible get).
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.holder.br;
import app.holder.y60;

public final class ye_2 {
    public static y60 n(br item) {
        return new y60(item);
    }

    public static <V> V l(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
