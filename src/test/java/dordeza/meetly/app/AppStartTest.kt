/*
 * The application's start-up is checked in three parts. Remote-config defaults are readable, and
 * unknown keys read as 0. onCreate turns the stored light-theme flag into AppCompat's night mode.
 * The launch counter goes up on each start until it reaches 3.
 */
package dordeza.meetly.app

import androidx.appcompat.app.AppCompatDelegate
import dordeza.meetly.app.sharedpref.AppPref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startSetsNightModeCountsLaunchesAndReadsRemoteConfigDefaults() {
        val app = RuntimeEnvironment.getApplication() as Meetly
        assertEquals(31L, app.remoteConfig.getLong("latest_app_version_code"))
        assertEquals(0L, app.remoteConfig.getLong("latest_app_update_priority"))
        assertEquals(0L, app.remoteConfig.getLong("no_such_key"))

        // Clearing the preferences resets the count to 0, so the first start gives 1.
        AppPref.clear()
        AppPref.isLightTheme = false
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(1, AppPref.launchCount)

        // Light last: the night mode is static, so later tests start from the default mode.
        AppPref.isLightTheme = true
        AppPref.launchCount = 2
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(3, AppPref.launchCount)
        app.onCreate()
        // A third start leaves the count at 3, so it stops increasing once it gets there.
        assertEquals(3, AppPref.launchCount)
    }
}
