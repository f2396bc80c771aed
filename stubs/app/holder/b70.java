// Stand-in for Google Mobile Ads internals: an ads executor over a thread pool.
package app.holder;

import java.util.concurrent.Executor;

public class b70 implements a70 {
    private final Executor delegate;

    public b70(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
