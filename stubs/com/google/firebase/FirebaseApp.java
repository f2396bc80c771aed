// Stand-in for Firebase: FirebaseApp. Firebase's init provider is not here, so the default app is made on first use
// from the running Application (and made again when that Application changes, as between Robolectric tests).
package com.google.firebase;

import android.content.Context;

import app.firebase.FirebaseInstance;

public final class FirebaseApp extends FirebaseInstance {
    private static FirebaseApp defaultApp;

    private FirebaseApp(Context context) {
        super(context);
    }

    public static synchronized FirebaseApp getInstance() {
        Context application;
        try {
            application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.", e);
        }
        if (defaultApp == null || defaultApp.applicationContext != application) {
            defaultApp = new FirebaseApp(application);
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
