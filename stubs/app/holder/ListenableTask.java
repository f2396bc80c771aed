// Stand-in for Google Mobile Ads internals: a task whose result can be awaited.
package app.holder;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class ListenableTask<O> extends FutureTask<O> {
    public ListenableTask(Callable<O> callable) {
        super(callable);
    }
}
