// Stand-in for androidx.activity: ActivityResultCallback under its obfuscated name (d = onActivityResult), typed
// for the FirebaseUI sign-in result.
package androidx.activity.result;

public interface b_2 extends ActivityResultCallback<qb.b_2> {
    void d(Object output);

    @Override
    default void onActivityResult(qb.b_2 result) {
        d(result);
    }
}
