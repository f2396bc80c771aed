// Stand-in for play-services-tasks: Tasks.forResult under its R8 name.
package app.tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskResults {
    public static <T> Task<T> of(T result) {
        return Tasks.forResult(result);
    }
}
