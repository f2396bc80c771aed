// Stand-in for Google Mobile Ads internals: the SDK logger (tag "Ads").
package logging;

import android.util.Log;

public final class AdLog {
    public static void report(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable("Ads", level);
    }
}
