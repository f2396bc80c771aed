// Stand-in for play-services-tasks: Task under the name the merged code gives it, handing on to the real Task.
package tasks;

import com.google.android.gms.tasks.Task;

public class PendingTask {
    protected final Task<?> task;

    public PendingTask(Task<?> task) {
        this.task = task;
    }

    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    public Exception getException() {
        return task.getException();
    }
}
