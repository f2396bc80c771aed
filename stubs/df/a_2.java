// Stand-in for play-services-tasks: Continuation under its obfuscated name (f = then); a returned i_2 is handed
// on as its real Task.
package df;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public interface a_2 extends Continuation<Object, Object> {
    Object f(i_2 task);

    @Override
    default Object then(Task<Object> task) {
        Object result = f(new i_2(task));
        return result instanceof i_2 ? ((i_2) result).task : result;
    }
}
