// Stand-in for FirebaseUI Auth: EmailLinkPersistenceManager, the email-link sign-in data kept in shared preferences.
package linkstore;

import android.content.Context;

public class LinkDataStore {
    private static final String PREFS = "com.firebase.ui.auth.util.data.EmailLinkPersistenceManager";

    public void clearAllData(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
