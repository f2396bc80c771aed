// Stand-in for Google Mobile Ads' listenable future: a FutureTask that runs listeners once it is done.
package app.holder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class AdFuture<V> extends FutureTask<V> {
    private final List<Runnable> listeners = new ArrayList<>();

    public AdFuture(Callable<V> callable) {
        super(callable);
    }

    /**
     * Listeners run on the thread that adds them or the one that completes the task, unlike
     * Guava's ListenableFuture.addListener, which takes an Executor.
     */
    public void addListener(Runnable listener) {
        synchronized (listeners) {
            if (!isDone()) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    @Override
    protected void done() {
        List<Runnable> pending;
        synchronized (listeners) {
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : pending) {
            listener.run();
        }
    }
}
