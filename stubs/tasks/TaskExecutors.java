// Stand-in for Play Core tasks: TaskExecutors under its R8 name, handing on to the gms one.
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor mainThread = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
}
