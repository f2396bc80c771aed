// Stand-in for play-services-tasks: Task under its obfuscated name (l = getResult, p = isSuccessful,
// k = getException), handing on to the real Task.
package df;

import com.google.android.gms.tasks.Task;

public final class i_2 {
    public final Task<Object> task;

    @SuppressWarnings("unchecked")
    public i_2(Task<?> task) {
        this.task = (Task<Object>) task;
    }

    public Object l() {
        return task.getResult();
    }

    public boolean p() {
        return task.isSuccessful();
    }

    public Exception k() {
        return task.getException();
    }
}
