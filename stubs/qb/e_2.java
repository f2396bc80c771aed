// Stand-in for FirebaseUI Auth: PendingIntentRequiredException under its obfuscated name.
package qb;

import android.app.PendingIntent;

public class e_2 extends pb.e_2 {
    public final PendingIntent pendingIntent;
    public final int requestCode;

    public e_2(PendingIntent pendingIntent, int requestCode) {
        super(0, "Pending intent required", null);
        this.pendingIntent = pendingIntent;
        this.requestCode = requestCode;
    }
}
