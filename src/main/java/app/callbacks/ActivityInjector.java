/*
 * Injects a MainActivity's fields once, when its context becomes available. The activity's
 * injected flag stops repeat runs, and the cast requires the activity to be a MainActivity.
 */
package app.callbacks;

import dordeza.meetly.app.MainActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityInjector implements OnContextAvailableListener {

	public final HiltBaseActivity hiltActivity;

	public ActivityInjector(HiltBaseActivity hiltActivity) {
		this.hiltActivity = hiltActivity;
	}

	@Override
	public void onContextAvailable(Context context) {
		if (!hiltActivity.injected) {
			hiltActivity.injected = true;
			((ActivityConsumer) hiltActivity.generatedComponent()).apply((MainActivity) hiltActivity);
		}
	}
}
