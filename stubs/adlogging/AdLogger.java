// Stand-in for Google Mobile Ads' client logger: error and debug lines under the "Ads" tag.
package adlogging;

import android.util.Log;

public final class AdLogger {
    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
