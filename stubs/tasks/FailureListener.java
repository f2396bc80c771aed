// Stand-in for play-services-tasks: OnFailureListener under the name the merged code gives it.
package tasks;

import com.google.android.gms.tasks.OnFailureListener;

public interface FailureListener extends OnFailureListener {
}
