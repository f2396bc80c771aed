/*
 * Starts the update check as soon as it is constructed. It first registers itself for
 * install-state changes, then requests update info on the main thread. It starts the update flow
 * when info.p() equals 2 and the chosen mode is allowed. The flow reports back to the activity
 * under REQUEST_CODE 500.
 */
package update;

import android.app.Activity;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import lg.a_2;

/**
 * The in-app update flow of MainActivity (also known as managers.UpdateManager). The remote update
 * priority picks the mode: 4 and above is an immediate update (1), anything lower a flexible one (0).
 * A flexible update that has finished downloading is installed at once.
 */
public final class AppUpdateHandler implements InstallStateUpdatedListener {
    public static final int REQUEST_CODE = 500;

    public final Activity activity;
    public final int mode;
    public final AppUpdateManager updateClient;

    public AppUpdateHandler(Activity activity, int priority) {
        this.activity = activity;
        // For example, priority 5 gives mode 1 and priority 3 gives mode 0.
        this.mode = priority >= 4 ? 1 : 0;
        this.updateClient = new AppUpdateManager();
        // Registered before the info request, so no state change from a flow started below is
        // missed.
        updateClient.registerListener(this);
        updateClient.requestUpdateInfo().addListener(TaskExecutors.MAIN_THREAD, info -> {
            if (info.p() == 2 && info.isUpdateTypeAllowed(mode)) {
                startUpdate(info, mode);
            }
        });
    }

    public void completeUpdate() {
        updateClient.completeUpdate();
    }

    public void startUpdate(a_2 info, int type) {
        updateClient.startUpdateFlowForResult(info, type, activity, REQUEST_CODE);
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == 11) {
            completeUpdate();
        }
    }
}
