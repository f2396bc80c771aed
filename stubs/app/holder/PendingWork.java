// Stand-in for Google Mobile Ads internals: work whose result goes to a callback.
package app.holder;

public class PendingWork {
    public final Callback callback;

    public PendingWork(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void deliver(WorkResult result) throws Exception;
    }
}
