// Stand-in for FirebaseUI Auth: PendingIntentRequiredException under its obfuscated name.
package qb;

import android.app.PendingIntent;

/**
 * Drops the pending intent and request code, which FirebaseUI's exception keeps.
 */
public class e_2 extends pb.e_2 {
    public e_2(PendingIntent pendingIntent, int requestCode) {
        super(0, "Pending intent required", null);
    }
}
