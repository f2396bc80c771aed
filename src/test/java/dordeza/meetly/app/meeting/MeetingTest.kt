/*
 * Tests the meeting screen after onboarding: the Create tab with its generated code and code
 * check, the start sheet with copy, share, start, ad and link-failure paths, and the Join tab
 * filled from dynamic links. startedMeeting takes the next started intent and reads MeetingOptions
 * only if it targets MeetingActivity. openLink resolves a browsable VIEW intent through the
 * manifest before launching, so the link must match the activity's intent filter. Analytics events
 * are read back from FirebaseAnalytics.getInstance(activity).events.
 */
package dordeza.meetly.app.meeting

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Vibrator
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.session.SessionHelper
import app.ui.CreateMeetingFragmentDirections
import app.ui.StartMeetingLinkListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.android.gms.ads.AdActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.ncorti.slidetoact.SlideToActView
import dordeza.meetly.app.MainActivity
import dordeza.meetly.app.R
import dordeza.meetly.app.fragment.MeetingFragment
import dordeza.meetly.app.fragment.StartMeetingFragment
import dordeza.meetly.app.idleFrames
import dordeza.meetly.app.onboarding.destination
import dordeza.meetly.app.onboarding.launch
import dordeza.meetly.app.onboarding.waitFor
import dordeza.meetly.app.sharedpref.AppPref
import dordeza.meetly.app.sharedpref.MeetingPref
import dordeza.meetly.app.viewmodel.MeetingHistoryViewModel
import meetingsdk.MeetingActivity
import meetingsdk.MeetingOptions
import support.LibraryHelpers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MeetingTest {

    /**
     * Marking onboarding complete makes launch() land on meetingFragment; the cleared meeting
     * prefs leave call quality at its default.
     */
    @Before
    fun onboarded() {
        AppPref.clear()
        MeetingPref.clear()
        AppPref.isOnboardingComplete = true
    }

    /**
     * Consumes the next started intent even when it is not a meeting; returns null if nothing was
     * started or the target is another activity.
     */
    private fun MainActivity.startedMeeting(): MeetingOptions? =
        shadowOf(this).nextStartedActivity?.takeIf { it.component?.className == MeetingActivity::class.java.name }
            ?.getSerializableExtra(MeetingActivity.EXTRA_OPTIONS) as MeetingOptions?

    @Test
    fun createShowsAGeneratedCodeRefusesABadOneAndOpensTheSheetForAGoodOne() {
        val activity = launch()
        val code = activity.findViewById<EditText>(R.id.etMeetingCode)
        val slider = activity.findViewById<SlideToActView>(R.id.btnCreateMeeting)
        val events = FirebaseAnalytics.getInstance(activity).events
        // The generated code is 10 lowercase letters or digits.
        assertTrue(code.text.matches(Regex("[a-z0-9]{10}")))
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Create", "Join"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })

        val before = events.size
        // A rejected code neither navigates nor logs an event, and the slider is reset to not
        // completed.
        code.setText("ab c")
        slider.completeSlider()
        idleFrames(100)
        assertEquals("meetingFragment", activity.destination)
        assertEquals(before, events.size)
        assertTrue(!slider.isCompleted())

        code.setText(" ab cd ef 12 ")
        slider.completeSlider()
        idleFrames(100)
        assertEquals("startMeetingFragment", activity.destination)
        // Spaces are stripped before the code becomes the meetingCode argument: " ab cd ef 12 "
        // becomes "abcdef12".
        assertEquals("abcdef12", activity.navController.currentBackStackEntry!!.arguments!!.getString("meetingCode"))
        assertEquals("create_meeting_cm", events.last().first)
    }

    @Test
    fun startSheetShowsCopiesSharesAndStartsTheMeetingAfterAnyAd() {
        val activity = launch()
        // single() throws if more than one StartMeetingFragment is attached, so each earlier sheet
        // must already have closed before the next one opens.
        fun openSheet(): StartMeetingFragment {
            activity.navController.navigate(CreateMeetingFragmentDirections.actionMeetingToStartMeeting("abcdef12"))
            idleFrames()
            return activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
                .childFragmentManager.fragments.filterIsInstance<StartMeetingFragment>().single()
        }
        // Frames are idled after every click so navigation, toasts and started activities settle
        // before the asserts.
        fun StartMeetingFragment.click(id: Int) = requireView().findViewById<View>(id).performClick().also { idleFrames() }
        val sheet = openSheet()
        val link = sheet.meetingLink!!
        assertTrue(link.startsWith(SessionHelper.DYNAMIC_LINK_PREFIX + "/"))
        assertEquals(link.removePrefix("https://"), sheet.requireView().findViewById<TextView>(R.id.tvMeetingLink).text.toString())

        sheet.click(R.id.btnCopyLink)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.start_meeting_text_meeting_link_copied), ShadowToast.getTextOfLatestToast())
        // Copying also vibrates for 100 ms.
        assertEquals(100L, shadowOf(activity.getSystemService(Vibrator::class.java)).milliseconds)

        sheet.click(R.id.btnShareLink)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The chooser wraps a share intent whose text carries both the link and the code.
        assertTrue(text.contains(link) && text.contains("abcdef12"))

        // With no ad loaded, the meeting starts at once, the sheet closes back to meetingFragment,
        // and the code is saved to history.
        sheet.click(R.id.btnStartMeeting)
        assertEquals("abcdef12", activity.startedMeeting()!!.room)
        assertEquals("meetingFragment", activity.destination)
        val history = ViewModelProvider(activity).get(MeetingHistoryViewModel::class.java).meetings
        // An empty forever-observer keeps the LiveData active so it loads from the database, and
        // waitFor polls until the code appears.
        history.observeForever { }
        waitFor { history.value?.any { it.code == "abcdef12" } == true }
        assertEquals(listOf("copy_link_sm", "share_link_click_sm", "start_meeting_click_sm"),
            FirebaseAnalytics.getInstance(activity).events.map { it.first }.takeLast(3))

        // With an ad filled, start opens AdActivity and the sheet stays open; the meeting starts
        // and the sheet closes only after the ad activity is finished and destroyed.
        val adSheet = openSheet().apply { interstitialAd.fillPendingRequest() }
        adSheet.click(R.id.btnStartMeeting)
        val ad = shadowOf(activity).nextStartedActivity
        assertEquals(AdActivity::class.java.name, ad.component!!.className)
        assertEquals("startMeetingFragment", activity.destination)
        Robolectric.buildActivity(AdActivity::class.java, ad).setup().apply { get().finish() }.destroy()
        idleFrames()
        assertEquals("abcdef12", activity.startedMeeting()!!.room)
        assertEquals("meetingFragment", activity.destination)

        // Without a link, copy only logs; a failed link request says so and closes the sheet.
        val noLink = openSheet().apply { meetingLink = null }
        clipboard.clearPrimaryClip()
        noLink.click(R.id.btnCopyLink)
        assertTrue(!clipboard.hasPrimaryClip() && FirebaseAnalytics.getInstance(activity).events.last().first == "copy_link_sm")
        // A failed link request shows the error toast, logs error_create_link_sm and closes the
        // sheet back to meetingFragment.
        StartMeetingLinkListener(noLink, 1).onFailure(Exception("offline"))
        idleFrames()
        assertEquals(activity.getString(R.string.all_error_create_dynamic_link), ShadowToast.getTextOfLatestToast())
        assertEquals("error_create_link_sm", FirebaseAnalytics.getInstance(activity).events.last().first)
        assertEquals("meetingFragment", activity.destination)
    }

    // A tapped link resolves through the manifest to MainActivity, which opens on the Join tab.
    private fun openLink(link: Uri): MainActivity {
        // The BROWSABLE category and MATCH_DEFAULT_ONLY make resolution use the same filter a
        // tapped link in a browser would.
        val intent = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)!!
        assertEquals(MainActivity::class.java.name, resolved.activityInfo.name)
        return launch(intent).also {
            assertEquals(MeetingFragment.JOIN_TAB_INDEX, it.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        }
    }

    /**
     * The meeting link is encoded so the whole nested URL stays a single link query value.
     */
    private fun longLink(code: String) =
        Uri.parse(SessionHelper.DYNAMIC_LINK_PREFIX + "/?link=" + Uri.encode(SessionHelper.meetingLink(code)))

    @Test
    fun joinTakesTheCodeFromADynamicLinkAndStartsOnlyAValidCode() {
        // Join passes this call quality through to options.callQuality, checked at the end.
        MeetingPref.callQuality = 720
        // A link carrying an empty code leaves the input empty and shows no helper text.
        val blank = openLink(longLink(""))
        assertEquals("", blank.findViewById<EditText>(R.id.meetingCodeInput).text.toString())
        assertNull(blank.findViewById<TextInputLayout>(R.id.meetingCodeLayout).helperText)

        val short = LibraryHelpers.shortLinkAsync(FirebaseDynamicLinks.getInstance()) {
            it.setLink(Uri.parse(SessionHelper.meetingLink("abc987654"))).setDomainUriPrefix(SessionHelper.DYNAMIC_LINK_PREFIX)
            Unit
        }
        // Idles so the short-link task finishes before its result is read; the short link must
        // resolve to the same code.
        idleFrames()
        assertEquals("abc987654", openLink(short.result.shortLink).findViewById<EditText>(R.id.meetingCodeInput).text.toString())

        val activity = openLink(longLink("xyz123456"))
        val input = activity.findViewById<EditText>(R.id.meetingCodeInput)
        val layout = activity.findViewById<TextInputLayout>(R.id.meetingCodeLayout)
        assertEquals("xyz123456", input.text.toString())
        // The helper text tells the user the code came from a dynamic link.
        assertEquals(activity.getString(R.string.join_meeting_code_acquired_dynamic_link), layout.helperText)

        // "no" is refused and no meeting activity starts.
        input.setText("no")
        activity.findViewById<View>(R.id.btnJoinMeeting).performClick()
        assertNull(activity.startedMeeting())

        // Spaces are stripped on join: "xyz 123 456" starts room "xyz123456".
        input.setText("xyz 123 456")
        activity.findViewById<View>(R.id.btnJoinMeeting).performClick()
        val options = activity.startedMeeting()!!
        assertEquals("xyz123456", options.room)
        assertEquals(720, options.callQuality)
    }
}
