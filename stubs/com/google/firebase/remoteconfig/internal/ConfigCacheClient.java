// Stand-in for Firebase Remote Config: ConfigCacheClient, kept in memory (c = put, whose task's q = onSuccessTask).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

/**
 * Keeps the container in memory only, and put completes at once, unlike Firebase, which writes it
 * to storage first.
 */
public final class ConfigCacheClient {
    private volatile ConfigContainer container;

    public PutTask c(ConfigContainer container) {
        this.container = container;
        return new PutTask(Tasks.forResult(container));
    }

    public ConfigContainer get() {
        return container;
    }

    public static final class PutTask {
        private final Task<ConfigContainer> task;

        PutTask(Task<ConfigContainer> task) {
            this.task = task;
        }

        public <R> Task<R> q(SuccessContinuation<ConfigContainer, R> continuation) {
            return task.onSuccessTask(TaskExecutors.MAIN_THREAD, continuation);
        }
    }
}
