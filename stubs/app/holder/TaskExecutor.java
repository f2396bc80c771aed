// Stand-in for Google Mobile Ads internals: an executor that also runs callables as listenable tasks.
package app.holder;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class TaskExecutor implements Executor {
    private final Executor delegate;

    public TaskExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    public <O> ListenableTask<O> submit(Callable<O> callable) {
        ListenableTask<O> task = new ListenableTask<>(callable);
        execute(task);
        return task;
    }
}
