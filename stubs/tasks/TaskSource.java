// Stand-in for play-services-tasks: TaskCompletionSource under the name the merged code gives it.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskSource<T> extends TaskCompletionSource<T> {
}
