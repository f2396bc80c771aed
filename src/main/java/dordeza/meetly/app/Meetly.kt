/*
 * Sets up the application at startup. It stores the application context in ContextHolder and
 * initializes Mobile Ads with TestDeviceConfigurator.instance. It then applies the saved theme as
 * the app-wide night mode, counts launches up to three and starts a remote config fetch and
 * activate.
 */
package dordeza.meetly.app

import dordeza.meetly.app.sharedpref.AppPref
import appcontext.ContextHolder
import app.callbacks.HiltBaseApplication
import app.callbacks.TestDeviceConfigurator
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class Meetly : HiltBaseApplication() {

    lateinit var remoteConfig: FirebaseRemoteConfig

    override fun onCreate() {
        super.onCreate()

        ContextHolder.appContext = applicationContext.applicationContext

        MobileAds.initialize(this, TestDeviceConfigurator.instance)

        val file = AppPref
        // A saved light theme forces day mode and anything else forces night mode, so neither
        // branch follows the system setting.
        if (file.isLightTheme) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        // The count stops at 3: it goes 0, 1, 2, 3 over the first launches and then stays at 3.
        if (file.launchCount < 0x3) {
            val num = file.launchCount + 0x1
            file.launchCount = num
        }

        // The returned task is not observed, and remoteConfig must be set before this line or the
        // lateinit access throws.
        remoteConfig.fetchAndActivate()
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }
}
