// Stand-in for Firebase Remote Config. There is no server: a fetch brings nothing, so values come from the defaults
// the app put in the defaults cache (R8 names: a = context, f = defaults cache), else 0.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public class FirebaseRemoteConfig {
    public final Context a;
    public final ConfigCacheClient f = new ConfigCacheClient();

    public FirebaseRemoteConfig(Context context) {
        this.a = context;
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public long getLong(String key) {
        ConfigContainer defaults = f.get();
        String value = defaults != null ? defaults.getConfigs().optString(key, null) : null;
        if (value != null) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                Log.w("FirebaseRemoteConfig", "Value of \"" + key + "\" is not a long: " + value);
            }
        }
        return 0L;
    }
}
