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

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null || defaultApp.applicationContext != context.getApplicationContext()) {
            defaultApp = new FirebaseApp(context);
        }
        return defaultApp;
    }

    public static FirebaseApp getInstance() {
        try {
            Context application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return initializeApp(application);
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.", e);
        }
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
