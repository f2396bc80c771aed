// Stand-in for AndroidX: AppCompatDelegate's night mode under its R8 name.
package theme;

import androidx.appcompat.app.AppCompatDelegate;

public final class NightModeDelegate {
    public static void setDefaultNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
