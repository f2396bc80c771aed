// Stand-in for Play in-app update: AppUpdateManager. There is no Play Store: no update is offered unless a test sets
// updateAvailability (2 available, 3 developer-triggered in progress) and installStatus (11 downloaded).
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

import java.util.LinkedHashSet;
import java.util.Set;

import lg.a_2;

public final class AppUpdateManager {
    public int updateAvailability = 1;
    public int installStatus = 0;
    private final Set<InstallStateUpdatedListener> listeners = new LinkedHashSet<>();

    public Task<a_2> requestUpdateInfo() {
        return new Task<>(Tasks.forResult(new a_2(updateAvailability, installStatus)));
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public void completeUpdate() {
        if (installStatus == 11) {
            installStatus = 4;
            for (InstallStateUpdatedListener listener : new LinkedHashSet<>(listeners)) {
                listener.onStateUpdate(new InstallState(installStatus));
            }
        }
    }

    public boolean startUpdateFlowForResult(a_2 info, int appUpdateType, Activity activity, int requestCode) {
        if (!info.isUpdateTypeAllowed(appUpdateType)) {
            return false;
        }
        // Starts an empty Intent, not the Play update screen the real manager opens; as there, it
        // returns false when the update type is not allowed.
        activity.startActivityForResult(new Intent(), requestCode);
        return true;
    }
}
