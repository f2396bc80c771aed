// Stand-in for Firebase Remote Config: RemoteConfigComponent under its R8 name; keeps the default instance of one app.
package app.remoteconfig;

import app.firebase.FirebaseInstance;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigRegistry {
    private final FirebaseInstance app;
    private FirebaseRemoteConfig defaultInstance;

    public RemoteConfigRegistry(FirebaseInstance app) {
        this.app = app;
    }

    public synchronized FirebaseRemoteConfig getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new FirebaseRemoteConfig(app.applicationContext);
        }
        return defaultInstance;
    }
}
