// Stand-in for Firebase Remote Config: its continuation that drops a task's result, under its R8 name.
package app.support;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class Continuations {
    public static final SuccessContinuation<ConfigContainer, Void> DISCARD = container -> Tasks.forResult(null);
}
