// Stand-in for play-services-tasks: OnSuccessListener under the name the merged code gives it.
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

public interface SuccessListener extends OnSuccessListener<Object> {
}
