// Stand-in for Play Core: the Task returned by the review API, handing on to the real Task.
package playtasks;

import com.google.android.gms.tasks.Task;

import tasks.CompleteListener;
import tasks.PendingTask;

public class PlayTask extends PendingTask {
    public PlayTask(Task<?> task) {
        super(task);
    }

    public Object getResult() {
        return task.getResult();
    }

    public PlayTask addOnCompleteListener(CompleteListener listener) {
        task.addOnCompleteListener(done -> listener.onComplete(this));
        return this;
    }
}
