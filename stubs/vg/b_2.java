// Stand-in for Play Core: OnSuccessListener under its obfuscated name (c = onSuccess).
package vg;

import com.google.android.gms.tasks.OnSuccessListener;

public interface b_2 extends OnSuccessListener<Object> {
    void c(Object result);

    @Override
    default void onSuccess(Object result) {
        c(result);
    }
}
