// Stand-in for play-services-tasks: Tasks under its obfuscated name (e = forResult).
package df;

import com.google.android.gms.tasks.Tasks;

public final class l_2 {
    public static i_2 e(Object result) {
        return new i_2(Tasks.forResult(result));
    }
}
