// Stand-in for Play services basement's package-manager wrapper (c: whether the app runs as an instant app).
package de;

import android.content.Context;
import android.os.Build;

public class c_2 {
    private final Context context;

    private c_2(Context context) {
        this.context = context;
    }

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    public boolean c() {
        return Build.VERSION.SDK_INT >= 26 && context.getPackageManager().isInstantApp();
    }
}
