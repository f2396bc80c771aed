// Stand-in for Google Mobile Ads internals: a settable future that can report its failure directly.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import app.holder.h70;

public class ee_2<V> extends CompletableFuture<V> implements h70 {
    @Override
    public Throwable a() {
        if (!isCompletedExceptionally() || isCancelled()) {
            return null;
        }
        try {
            get();
            return null;
        } catch (ExecutionException e) {
            return e.getCause();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
