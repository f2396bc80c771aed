// Stand-in for Firebase: FirebaseApp's internals under their R8 names (the default app, its context, its components).
package app.firebase;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentRuntime;

public class FirebaseInstance {
    public final Context applicationContext;
    public final ComponentRuntime components;

    protected FirebaseInstance(Context context) {
        this.applicationContext = context.getApplicationContext();
        this.components = new ComponentRuntime(this);
    }

    public static FirebaseInstance getDefault() {
        return FirebaseApp.getInstance();
    }

    /**
     * Empty in this stub, unlike FirebaseApp, which throws IllegalStateException once the app has
     * been deleted.
     */
    public void checkNotDeleted() {
    }
}
