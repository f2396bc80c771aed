// Stand-in for Google Play services: ApiException under its obfuscated name (v = its status, whose y is the
// resolution).
package sd;

import android.app.PendingIntent;

public class a_2 extends Exception {
    public final Status v;

    public a_2(Status status) {
        // The message lacks the status code that ApiException puts first.
        super(status.message);
        this.v = status;
    }

    public static final class Status {
        public final String message;
        public final PendingIntent y;

        public Status(String message, PendingIntent resolution) {
            this.message = message;
            this.y = resolution;
        }
    }
}
