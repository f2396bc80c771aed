// Stand-in for Google Mobile Ads internals: an executor that fails the future when its delegate rejects the task.
package adsinternal;

import com.google.android.gms.internal.ads.ee_2;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class RejectionPropagatingExecutor implements Executor {
    private final Executor delegate;
    private final ee_2<?> future;

    public RejectionPropagatingExecutor(Executor delegate, ee_2<?> future) {
        this.delegate = delegate;
        this.future = future;
    }

    @Override
    public void execute(Runnable command) {
        try {
            delegate.execute(command);
        } catch (RejectedExecutionException e) {
            future.completeExceptionally(e);
        }
    }
}
