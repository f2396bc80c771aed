/*
 * Drives MainActivity through its real start under Robolectric, with AppPref cleared first so
 * every launch counts as a first launch and opens on onboarding. One test checks which services
 * are injected, that the app bar and bottom bar hide only on onboarding, and how the injector and
 * destination listener behave. Another walks each bottom tab and toolbar menu entry to its screen.
 * The last seeds remote config with a newer version and an update priority so the update manager
 * runs both of its modes. The remote values and the logging tree are removed in a finally block so
 * later tests see neither.
 */
package dordeza.meetly.app

import android.app.Activity
import android.util.Log
import android.view.View
import app.callbacks.ActivityInjector
import app.callbacks.NavDestinationListener
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dordeza.meetly.app.sharedpref.AppPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The onboarding flag is unset after clearing, which is why the first launch expects
     * onboardingViewPagerFragment.
     */
    @Before
    fun freshPrefs() = AppPref.clear()

    /**
     * Maps the current destination id to its resource entry name, e.g. "meetingFragment", so
     * asserts compare readable names; throws if no destination is set.
     */
    private fun destination(activity: MainActivity) =
        activity.resources.getResourceEntryName(activity.navController.currentDestination!!.id)

    @Test
    fun mainScreenBindsAndHidesBarsOnlyOnOnboarding() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleFrames()
        assertNotNull(activity.remoteConfig)
        assertNotNull(activity.analytics)
        // No newer version sits in remote config here, so no update manager is made, unlike the
        // launches from startWithRemoteUpdate.
        assertNull(activity.updateManager)
        val bars = listOf(activity.binding.appBarLayout.ablMain, activity.binding.bottomNavView)
        assertEquals("onboardingViewPagerFragment", destination(activity))
        bars.forEach { assertEquals(View.GONE, it.visibility) }

        activity.navController.navigate(R.id.meetingFragment)
        idleFrames()
        bars.forEach { assertEquals(View.VISIBLE, it.visibility) }

        // Running the injector again on an activity that already holds a remote config replaces it
        // with a new instance rather than keeping the old one.
        val remoteConfig = activity.remoteConfig
        activity.remoteConfig = FirebaseRemoteConfig(activity)
        ActivityInjector(activity).onContextAvailable(activity)
        assertNotSame(remoteConfig, activity.remoteConfig)

        // This MainActivity never ran onCreate, so the listener reaches an uninitialized lateinit
        // property and the callback throws instead of changing bar visibility.
        val unbound = NavDestinationListener(MainActivity())
        val error = runCatching { unbound.onDestinationChanged(activity.navController, activity.navController.currentDestination!!, null) }
        assertTrue(error.exceptionOrNull() is UninitializedPropertyAccessException)
    }

    @Test
    fun bottomNavigationAndToolbarMenuOpenTheirScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Leaves onboarding first, because the bottom bar is hidden there.
        activity.navController.navigate(R.id.meetingFragment)
        idleFrames()
        for (item in listOf("meetingHistoryFragment", "meetingScheduleFragment", "profileFragment", "meetingFragment")) {
            // Ids are looked up by name so each destination can be compared with the item name;
            // ending on meetingFragment leaves the next loop on the main screen.
            activity.binding.bottomNavView.selectedItemId = activity.resources.getIdentifier(item, "id", activity.packageName)
            idleFrames()
            assertEquals(item, destination(activity))
        }
        val menu = activity.binding.appBarLayout.toolbarMain.menu
        for (item in listOf("faqsFragment", "quizFragment")) {
            // Each menu action starts from the main screen, so it does not depend on where the
            // previous one landed.
            activity.navController.navigate(R.id.meetingFragment)
            menu.performIdentifierAction(activity.resources.getIdentifier(item, "id", activity.packageName), 0)
            idleFrames()
            assertEquals(item, destination(activity))
        }
    }

    // The server holds a newer version; the fetch the app makes at its start activates it, and the launcher starts it.
    private fun startWithRemoteUpdate(priority: Int): ActivityController<MainActivity> {
        // Seeds version code 40; the first fetch activates the new values (true) and the second
        // finds nothing new to activate (false).
        FirebaseRemoteConfig.serverValues += mapOf("latest_app_version_code" to "40", "latest_app_update_priority" to "$priority")
        val app = RuntimeEnvironment.getApplication() as Meetly
        assertTrue(app.remoteConfig.fetchAndActivate().result)
        assertFalse(app.remoteConfig.fetchAndActivate().result)
        return Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
    }

    @Test
    fun inAppUpdateRunsOnlyAboveVersion31() {
        // Records only ERROR messages, so the assert sees just the failed update flow.
        val logged = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (priority == Log.ERROR) logged += message
            }
        }
        Timber.plant(tree)
        try {
            val immediate = startWithRemoteUpdate(5)
            val manager = immediate.get().updateManager!!
            // Priority 5 gives mode 1; below, priority 0 gives mode 0.
            assertEquals(1, manager.mode)
            // With this availability, pause and resume make the manager start the update flow for
            // result with request code 500; a canceled result is logged with result code 0.
            manager.updateClient.updateAvailability = 3
            immediate.pause().resume()
            idleFrames()
            val started = shadowOf(immediate.get()).nextStartedActivityForResult
            assertEquals(500, started.requestCode)
            shadowOf(immediate.get()).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
            assertEquals(listOf("ERROR Update flow failed! Result code: 0"), logged)

            val flexible = startWithRemoteUpdate(0)
            val client = flexible.get().updateManager!!.updateClient
            assertEquals(0, flexible.get().updateManager!!.mode)
            // The install status is set before resume and reads 4 afterwards, which shows the
            // manager acted on it during resume.
            client.installStatus = 11
            flexible.pause().resume()
            idleFrames()
            assertEquals(4, client.installStatus)
            // Reads the private listeners set by reflection: the manager is registered while the
            // activity lives and removed when it is destroyed.
            val listeners = AppUpdateManager::class.java.getDeclaredField("listeners").apply { isAccessible = true }
            assertEquals(setOf(flexible.get().updateManager), listeners.get(client))
            flexible.pause().stop().destroy()
            assertEquals(emptySet<Any>(), listeners.get(client))
        } finally {
            FirebaseRemoteConfig.serverValues.clear()
            Timber.uproot(tree)
        }
    }
}
