// Stand-in for Google Mobile Ads internals: the executor wrapper the ads thread pools are seen through.
package app.holder;

import java.util.concurrent.Executor;

public class ExecutorAdapter extends TaskExecutor {
    public ExecutorAdapter(Executor delegate) {
        super(delegate);
    }
}
