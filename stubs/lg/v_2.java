// Stand-in for Google DataTransport: Logging under its obfuscated name (e = debug with one argument, g = error, n = info);
// also the Mobile Ads logger (tag "Ads": v = debug, x = error, z = warning, C = warning).
package lg;

import android.util.Log;

public final class v_2 {
    public static void e(String tag, String format, Object arg) {
        Log.d("TRuntime." + tag, String.format(format, arg));
    }

    public static void g(String tag, String message, Throwable e) {
        Log.e("TRuntime." + tag, message, e);
    }

    public static void n(String tag, String message) {
        Log.i("TRuntime." + tag, message);
    }

    public static void v(String message, Throwable e) {
        Log.d("Ads", message, e);
    }

    public static void x(String message, Throwable e) {
        Log.e("Ads", message, e);
    }

    public static void z(String message, Throwable e) {
        Log.w("Ads", message, e);
    }

    public static void C(String message) {
        Log.w("Ads", message);
    }
}
