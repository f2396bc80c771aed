// Stand-in for Firebase Remote Config. Its server is the static serverValues map, empty unless a test's own call
// fills it: a fetch activates those values over the defaults the app put in the defaults cache (R8 names: a =
// context, f = defaults cache). A key found in neither reads as 0.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseRemoteConfig {
    public static final Map<String, String> serverValues = new ConcurrentHashMap<>();

    public final Context a;
    public final ConfigCacheClient f = new ConfigCacheClient();
    private volatile Map<String, String> activated = new HashMap<>();

    public FirebaseRemoteConfig(Context context) {
        this.a = context;
    }

    public Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched = new HashMap<>(serverValues);
        boolean changed = !fetched.equals(activated);
        activated = fetched;
        return Tasks.forResult(changed);
    }

    public long getLong(String key) {
        ConfigContainer defaults = f.get();
        String value = activated.get(key);
        if (value == null && defaults != null) {
            value = defaults.getConfigs().optString(key, null);
        }
        // An activated value that does not parse gives 0 here without a look at the defaults,
        // whereas Firebase falls back to the default value.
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
