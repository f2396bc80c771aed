// Stand-in for play-services-tasks: OnCompleteListener under its obfuscated name (g = onComplete).
package df;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface d_2 extends OnCompleteListener<Object> {
    void g(i_2 task);

    @Override
    default void onComplete(Task<Object> task) {
        g(new i_2(task));
    }
}
