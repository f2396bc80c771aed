// Stand-in for FirebaseUI Auth: OperableViewModel under its obfuscated name (f = the operation's LiveData, whose
// l = setValue).
package zb;

import androidx.lifecycle.MutableLiveData;

public class b_2 {
    public final Operation<qb.h_2<?>> f = new Operation<>();

    public static final class Operation<T> extends MutableLiveData<T> {
        public void l(T value) {
            setValue(value);
        }
    }
}
