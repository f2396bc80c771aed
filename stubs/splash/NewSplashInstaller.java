// Stand-in for core-splashscreen: SplashScreen.Impl31 (the installer from API 31) under its R8 name.
package splash;

import android.app.Activity;

public final class NewSplashInstaller extends LegacySplashInstaller {
    public NewSplashInstaller(Activity activity) {
        super(activity);
    }
}
