// Stand-in for Google Mobile Ads internals: the ads executors (listeners and GMSG dispatch on the main thread,
// background work on a thread pool).
package app.holder;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    private static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    public static final TaskExecutor listenerExecutor = new TaskExecutor(MAIN);
    public static final Executor background = new ExecutorAdapter(Executors.newCachedThreadPool());
    public static final Executor dispatcher = new ExecutorAdapter(MAIN);
}
