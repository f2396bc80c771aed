// Stand-in for play-services-tasks: SuccessContinuation under its obfuscated name (e = then).
package df;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public interface h_2 extends SuccessContinuation<Object, Object> {
    i_2 e(Object result);

    @Override
    default Task<Object> then(Object result) {
        return e(result).task;
    }
}
