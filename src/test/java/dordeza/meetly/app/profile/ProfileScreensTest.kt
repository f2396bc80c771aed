/*
 * Robolectric tests that drive MainActivity's profile screen and the screens reached from it: call
 * quality, sign-out, in-app review, the FAQ sheet and the quiz sheet. Before each test, start
 * clears MeetingPref and builds a fresh activity. open then reaches a destination through the
 * toolbar menu when the menu has an item for it, or through the nav controller otherwise, and
 * returns the newest child fragment of the nav host. Results are read back from views,
 * MeetingPref, the Room tables (through count), the analytics event list (through lastEvent), and
 * Robolectric shadows for popups, dialogs, toasts and started activities. The FirebaseAuth user
 * and ReviewController.offeredReview are shared singleton state, so each test sets what it needs,
 * and the review test resets its offer in a finally block.
 */
package dordeza.meetly.app.profile

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.callbacks.ApplicationComponent
import app.ui.CallbackAction
import app.ui.FaqsStringHelper
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import dordeza.meetly.app.MainActivity
import dordeza.meetly.app.Meetly
import dordeza.meetly.app.R
import dordeza.meetly.app.composeTexts
import dordeza.meetly.app.fragment.FaqsFragment
import dordeza.meetly.app.fragment.ProfileFragment
import dordeza.meetly.app.idleFrames
import dordeza.meetly.app.model.Meeting
import dordeza.meetly.app.model.ScheduledMeeting
import dordeza.meetly.app.sharedpref.MeetingPref
import inappreview.ReviewData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import review.ReviewController
import tasks.PendingTask

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ProfileScreensTest {
    /**
     * The Robolectric application; count and the sign-out test cast it to Meetly to reach its
     * generated component and, through it, the DAOs.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // Cleared before the activity is built so the screens start from their defaults. That is
        // why the call quality test first expects 360p, and why sign-out is expected to bring 720
        // back to 360.
        MeetingPref.clear()
        // setup() takes the activity through create, start and resume, and idleFrames lets the
        // work those steps post run before any test touches a view.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleFrames()
    }

    /**
     * Clicking the toolbar item, when the destination has one, runs the activity's own menu
     * handling rather than a bare navigate. The cast is unchecked, so a wrong T shows up as a
     * ClassCastException where the caller uses the result, not here. last() relies on the new
     * screen being the most recently added child.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> open(destination: Int): T {
        val toolbarMenu = activity.findViewById<Toolbar>(R.id.toolbarMain).menu
        if (toolbarMenu.findItem(destination) != null) toolbarMenu.performIdentifierAction(destination, 0)
        else activity.navController.navigate(destination)
        idleFrames()
        return activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.fragments.last() as T
    }

    /**
     * Name of the most recently logged analytics event, taken from the first element of each pair;
     * last() throws if nothing has been logged yet.
     */
    private fun lastEvent() = FirebaseAnalytics.getInstance(app).events.last().first

    /**
     * Id of the nav destination now shown; the !! fails the test if the controller has none.
     */
    private fun destination() = activity.navController.currentDestination!!.id

    /**
     * The popup listener returns false for a handled pick, so the click is not reported as
     * consumed. The label follows the stored value: picking low definition shows 180p and logs
     * call_quality_changed_profile. Picking high definition and then an unknown item leaves both
     * the label and the int stored under callQuality at 720.
     */
    @Test
    fun callQualityIsStoredShownAndLogged() {
        val profile = open<ProfileFragment>(R.id.profileFragment)
        assertEquals("360p", profile.binding.tvCallQuality.text.toString())
        profile.binding.tvOptionCallQuality.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val listener = shadowOf(popup).onMenuItemClickListener
        assertFalse(listener.onMenuItemClick(popup.menu.findItem(R.id.miCallQualityLowDefinition)))
        assertEquals("180p", profile.binding.tvCallQuality.text.toString())
        assertEquals("call_quality_changed_profile", lastEvent())
        listener.onMenuItemClick(popup.menu.findItem(R.id.miCallQualityHighDefinition))
        // An item the listener does not know keeps the stored quality.
        listener.onMenuItemClick(popup.menu.add("other"))
        assertEquals("720p", profile.binding.tvCallQuality.text.toString())
        assertEquals(720, MeetingPref.preferences.getInt("callQuality", 0))
    }

    /**
     * Counts rows through the Room database's readable SQLite handle. A COUNT(*) query always
     * yields exactly one row, so column 0 has a value after moveToFirst, and use closes the
     * cursor. The table name is spliced into the SQL as given, so only the fixed names used here
     * go in.
     */
    private fun count(table: String): Int {
        val db = ((app as Meetly).generatedComponent() as ApplicationComponent).meetlyDbProvider.get()
        return db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }
    }

    /**
     * Runs the whole sign-out flow twice, first with the delete box clear and then with it ticked.
     * Each pass seeds one history row, one scheduled row, a signed-in user and quality 720. Either
     * way the user is signed out, MeetingPref falls back to 360 and the app lands on onboarding,
     * but only the ticked pass empties both tables. Because the clear pass comes first, the ticked
     * pass also has to delete the rows the first pass left behind.
     */
    @Test
    fun signOutClearsPrefsAndDeletesMeetingDataOnlyWhenTicked() {
        val component = (app as Meetly).generatedComponent() as ApplicationComponent
        for (delete in listOf(false, true)) {
            runBlocking {
                // The DAO inserts run under runBlocking so the rows exist before the profile is
                // opened.
                component.historyDaoProvider.get().insert(Meeting("abcdef", 1000))
                component.scheduleDaoProvider.get().insert(ScheduledMeeting("abcdef", "Standup", 1000, 30, null))
            }
            FirebaseAuth.getInstance().updateCurrentUser(FirebaseUser("u1", "Ann", null, null))
            MeetingPref.callQuality = 720
            open<ProfileFragment>(R.id.profileFragment).binding.tvOptionSignOut.performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<CheckBox>(R.id.cbDeleteMeetingData)!!.isChecked = delete
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idleFrames()
            assertFalse(dialog.isShowing)
            assertNull(FirebaseAuth.getInstance().currentUser)
            assertEquals(360, MeetingPref.callQuality)
            assertEquals(R.id.onboardingViewPagerFragment, destination())
            // Rows expected in each table: 1 when the box was clear, 0 when it was ticked.
            val left = if (delete) 0 else 1
            // Deletion finishes off the main thread, so this polls up to 201 times with 10 ms
            // sleeps, about two seconds, until both tables together hold left * 2 rows: 2 after
            // the clear pass, 0 after the ticked one. Once they match, the loop keeps counting but
            // stops sleeping.
            for (i in 0..200) if (count("meeting_history") + count("scheduled_meetings") != left * 2) Thread.sleep(10)
            assertEquals(left, count("meeting_history"))
            assertEquals(left, count("scheduled_meetings"))
        }
        // A failed sign-out clears nothing, closes the dialog and says so.
        MeetingPref.callQuality = 720
        val profile = open<ProfileFragment>(R.id.profileFragment)
        profile.binding.tvOptionSignOut.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Ticked so the failure case is checked even when deletion was asked for; quality 720 must
        // still survive.
        dialog.findViewById<CheckBox>(R.id.cbDeleteMeetingData)!!.isChecked = true
        // CallbackAction is built from the dialog and the fragment and fed a PendingTask wrapping
        // a task that has already failed, so the error branch runs without a real sign-out.
        CallbackAction(dialog, profile).onComplete(PendingTask(Tasks.forException<Void>(Exception("offline"))))
        idleFrames()
        assertFalse(dialog.isShowing)
        assertEquals(app.getString(R.string.profile_sign_out_error), ShadowToast.getTextOfLatestToast())
        assertEquals(720, MeetingPref.callQuality)
        assertEquals(R.id.profileFragment, destination())
    }

    /**
     * With no offer from ReviewController, a click starts nothing. Once offeredReview holds a
     * ReviewData, the click starts PlayCoreDialogWrapperActivity carrying the same PendingIntent
     * under confirmation_intent.
     */
    @Test
    fun reviewIsShownOnlyWhenPlayOffersIt() {
        val profile = open<ProfileFragment>(R.id.profileFragment)
        profile.binding.tvOptionReview.performClick()
        idleFrames()
        assertNull(shadowOf(app).nextStartedActivity)
        // FLAG_IMMUTABLE is given because Android 12 and later reject a PendingIntent that names
        // neither mutability flag.
        val confirmation = PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        ReviewController.offeredReview = ReviewData(confirmation)
        try {
            profile.binding.tvOptionReview.performClick()
            idleFrames()
        } finally {
            ReviewController.offeredReview = null
        }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PlayCoreDialogWrapperActivity::class.java.name, started.component!!.className)
        assertEquals(confirmation, started.getParcelableExtra<PendingIntent>("confirmation_intent"))
    }

    /**
     * Builds the expected list as title then description for each of the five ids in order,
     * looking each string up by the name faqs_<id>_title or faqs_<id>_desc. All 10 strings must
     * equal, in the same order, what composeTexts reads off the sheet. A missing name gives id 0
     * from getIdentifier, and getString then throws, so the test fails while building the list.
     * getFaqString returns the title for a real id; with a null first argument it throws a
     * NullPointerException whose message names the second argument.
     */
    @Test
    fun faqsSheetShowsTheFiveQuestionsAndAnswers() {
        val sheet = open<FaqsFragment>(R.id.faqsFragment)
        val texts = composeTexts(sheet.requireView())
        val ids = listOf("meeting_code", "custom_meeting_code", "end_meeting", "password_protection", "meeting_history")
        val expected = ids.flatMap { id ->
            listOf("_title", "_desc").map { app.getString(app.resources.getIdentifier("faqs_$id$it", "string", app.packageName)) }
        }
        assertEquals(expected, texts)
        assertEquals(expected[0], FaqsStringHelper.getFaqString("v", "faq", sheet, R.string.faqs_meeting_code_title, "s"))
        val error = assertThrows(NullPointerException::class.java) { FaqsStringHelper.getFaqString(null, "faq.question", sheet, 0, "s") }
        assertTrue(error.message!!.contains("faq.question"))
    }

    /**
     * Takes the sheet's first child as the Compose root and walks its unmerged semantics tree
     * depth first, a node before its children, invoking the first OnClick it meets; the !! fails
     * if the sheet has no clickable node. Every click must dismiss the sheet and log
     * play_now_click_quiz, whether or not a browser is found.
     */
    private fun clickPlay(sheet: DialogFragment) {
        val root = ((sheet.requireView() as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: node.children.firstNotNullOfOrNull { find(it) }
        find(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleFrames()
        assertFalse(sheet.isAdded)
        assertEquals("play_now_click_quiz", lastEvent())
    }

    /**
     * Without an app for ACTION_VIEW on the quiz URL, the click only shows the no-browser toast.
     * After a browser package is registered for that same action and URI, the click starts a
     * Custom Tabs intent for the URL, with a session extra and with colorSurface as the dark
     * scheme's toolbar color.
     */
    @Test
    fun quizPlayOpensTheQuizUrlThenCloses() {
        val url = app.getString(R.string.app_qureka_quiz_url)
        clickPlay(open(R.id.quizFragment))
        assertEquals(app.getString(R.string.all_error_no_browser_app_found), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "b"; name = "b.Browser" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser)
        clickPlay(open(R.id.quizFragment))
        val tab = shadowOf(app).nextStartedActivity
        assertEquals(url, tab.dataString)
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        assertEquals(app.getColor(R.color.colorSurface),
            CustomTabsIntent.getColorSchemeParams(tab, CustomTabsIntent.COLOR_SCHEME_DARK).toolbarColor)
    }
}
