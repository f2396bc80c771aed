// Stand-in for core-splashscreen: SplashScreen.Impl (the installer below API 31) under its R8 name.
package splash;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

public class LegacySplashInstaller {
    private final Activity activity;

    public LegacySplashInstaller(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        // installSplashScreen picks its own installer by API level, regardless of this class.
        SplashScreen.installSplashScreen(activity);
    }
}
