/*
 * Holds helpers the other test files import — waitFor, launch and the destination name — alongside
 * the onboarding tests. These check that the pager selects one dot per page and drives the Lottie
 * progress, that skipping completes onboarding for later launches, and that each sign-in result
 * gives its toast or signs the user in. AppPref is cleared before each test, and FirebaseAuth's
 * e() is called after each one.
 */
package dordeza.meetly.app.onboarding

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.firebase.ui.auth.KickoffActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import dordeza.meetly.app.MainActivity
import dordeza.meetly.app.R
import dordeza.meetly.app.idleFrames
import dordeza.meetly.app.sharedpref.AppPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Idles the main looper until [done] holds (work on other threads posts back to it), 5 s at most. */
fun waitFor(done: () -> Boolean) {
    // 250 rounds of 20 ms make the 5 s limit; the sleep gives other threads time to post before
    // the looper idles, and the final check lets a last-moment success pass.
    repeat(250) {
        if (done()) return
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
    assertTrue("condition not met in time", done())
}

/**
 * The default ACTION_MAIN intent has no component; buildActivity points it at MainActivity.
 */
fun launch(intent: Intent = Intent(Intent.ACTION_MAIN)): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idleFrames() }

val MainActivity.destination: String
    get() = resources.getResourceEntryName(navController.currentDestination!!.id)

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @Before
    fun firstLaunch() = AppPref.clear()

    @After
    fun signOut() = FirebaseAuth.getInstance().e()

    @Test
    fun pagerSelectsOneDotPerPageAndDrivesTheAnimation() {
        val activity = launch()
        assertEquals("onboardingViewPagerFragment", activity.destination)
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        val lottie = activity.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        val dots = listOf(R.id.initialProgressIndicatorDot, R.id.middleProgressIndicatorDot, R.id.lastProgressIndicatorDot)
            .map { activity.findViewById<View>(it) }
        assertEquals(3, pager.adapter!!.itemCount)
        waitFor { lottie.composition != null }
        // Visiting pages 1, 2, 0 expects progress page/2, that is 0.5, 1.0 and 0.0, and exactly
        // the page's own dot drawn in the selected fill color.
        for (page in listOf(1, 2, 0)) {
            pager.setCurrentItem(page, false)
            idleFrames()
            assertEquals(page / 2f, lottie.progress, 0.02f)
            val selected = dots.indices.filter { (dots[it].background as GradientDrawable).color!!.defaultColor == 0xFF6200EE.toInt() }
            assertEquals(listOf(page), selected)
        }
        pager.setCurrentItem(1, false)
        idleFrames()
        pager.beginFakeDrag()
        // From page 1, a leftward drag of half the pager width moves halfway toward page 2, so
        // progress goes from 0.5 to 0.75 and follows the scroll offset.
        pager.fakeDragBy(-pager.width / 2f)
        assertEquals(0.75f, lottie.progress, 0.02f)
    }

    @Test
    fun skipLandsOnTheMeetingScreenAndLaterLaunchesStayThere() {
        launch().apply {
            findViewById<View>(R.id.btnSignInSkip).performClick()
            idleFrames()
            assertEquals("meetingFragment", destination)
        }
        // Skip stores the onboarding flag, so a second launch in the same test starts on
        // meetingFragment.
        assertTrue(AppPref.isOnboardingComplete)
        assertEquals("meetingFragment", launch().destination)
    }

    @Test
    fun eachSignInResultGivesItsToastOrSignsIn() {
        val activity = launch()
        val offered = mutableListOf<String>()
        // Clicks a sign-in button, takes the intent started for result, records its single
        // provider, checks the theme and terms and privacy extras, sends back the given result,
        // and returns the latest toast text.
        fun answer(button: Int, resultCode: Int, data: Intent?): String {
            activity.findViewById<View>(button).performClick()
            val request = shadowOf(activity).nextStartedActivityForResult
            offered += request.intent.getStringArrayListExtra(KickoffActivity.EXTRA_PROVIDERS)!!.single()
            assertEquals(R.style.Theme_Meetly, request.intent.getIntExtra(KickoffActivity.EXTRA_THEME, 0))
            assertTrue(request.intent.hasExtra(KickoffActivity.EXTRA_TOS_URL) && request.intent.hasExtra(KickoffActivity.EXTRA_PRIVACY_POLICY_URL))
            shadowOf(activity).receiveResult(request.intent, resultCode, data)
            idleFrames()
            return ShadowToast.getTextOfLatestToast().toString()
        }
        fun error(code: Int) = pb.g_2.d(pb.e_2(code, null))
        val canceled = Activity.RESULT_CANCELED
        // By the asserts below, a cancel with no data gives a short toast; error codes 1, 0 and 3
        // give the connectivity, unknown and previous-provider toasts, the last naming the pressed
        // button's provider and shown long.
        assertEquals(activity.getString(R.string.onboarding_sign_in_canceled), answer(R.id.btnSignInEmail, canceled, null))
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().duration)
        assertEquals(activity.getString(R.string.all_error_internet_connectivity), answer(R.id.btnSignInEmail, canceled, error(1)))
        assertEquals(activity.getString(R.string.all_error_unknown), answer(R.id.btnSignInGoogle, canceled, error(0)))
        assertEquals(activity.getString(R.string.onboarding_previous_auth_provider_email), answer(R.id.btnSignInEmail, canceled, error(3)))
        assertEquals(activity.getString(R.string.onboarding_previous_auth_provider_google), answer(R.id.btnSignInGoogle, canceled, error(3)))
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
        // No failure result leaves onboarding.
        assertEquals("onboardingViewPagerFragment", activity.destination)

        val user = FirebaseUser("uid-1", "Ann", "ann@example.com", null)
        // An OK result logs a login event with method "google", navigates to meetingFragment and
        // sets the onboarding flag.
        answer(R.id.btnSignInGoogle, Activity.RESULT_OK, pb.g_2(user).toIntent())
        val login = FirebaseAnalytics.getInstance(activity).events.last()
        assertEquals("login", login.first)
        assertEquals("google", login.second.getString("method"))
        assertEquals("meetingFragment", activity.destination)
        assertTrue(AppPref.isOnboardingComplete)
        // The email button always offers "password" and the Google button "google.com", listed in
        // click order.
        assertEquals(listOf("password", "password", "google.com", "password", "google.com", "google.com"), offered)
    }
}
