// Stand-in for play-services-tasks: OnCompleteListener under the name the merged code gives it.
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface CompleteListener extends OnCompleteListener<Void> {
    void onComplete(PendingTask task);

    @Override
    default void onComplete(Task<Void> task) {
        onComplete(new PendingTask(task));
    }
}
