// Stand-in for Play Core: the TaskCompletionSource behind a review task.
package playtasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class PlayTaskSource {
    private final TaskCompletionSource<Object> source = new TaskCompletionSource<>();
    public final PlayTask task = new PlayTask(source.getTask());

    public void setResult(Object result) {
        source.setResult(result);
    }
}
