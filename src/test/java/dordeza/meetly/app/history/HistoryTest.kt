/*
 * Opens the meeting history screen at its destination with launchAt and fills it through the
 * history DAO taken from the app component. The tests cover the empty state and row order, the
 * copy button, and rejoining with and without an interstitial. room() reads the room from the
 * MeetingOptions carried in a started intent.
 */
package dordeza.meetly.app.history

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.AdActivity
import dordeza.meetly.app.R
import dordeza.meetly.app.fragment.MeetingHistoryFragment
import dordeza.meetly.app.model.Meeting
import dordeza.meetly.app.schedule.component
import dordeza.meetly.app.schedule.events
import dordeza.meetly.app.schedule.launchAt
import dordeza.meetly.app.schedule.rowView
import dordeza.meetly.app.schedule.shown
import dordeza.meetly.app.schedule.waitFor
import kotlinx.coroutines.runBlocking
import meetingsdk.MeetingActivity
import meetingsdk.MeetingOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    /**
     * Runs the inserts in order and blocks until each one returns.
     */
    private fun save(vararg meetings: Meeting) = runBlocking {
        meetings.forEach { component().historyDaoProvider.get().insert(it) }
    }

    private fun openHistory() = launchAt(R.id.meetingHistoryFragment).let { it to it.shown<MeetingHistoryFragment>() }

    private fun room(intent: Intent) = (intent.getSerializableExtra(MeetingActivity.EXTRA_OPTIONS) as MeetingOptions).room

    @Test
    fun listsPastMeetingsWithEmptyState() {
        val (_, fragment) = openHistory()
        // The empty group is shown before any row exists; rows saved after the screen opens still
        // reach the list through its observation.
        waitFor { fragment.binding!!.groupEmpty.visibility == View.VISIBLE }
        save(Meeting("older1", 1000L), Meeting("newer1", 2000L))
        waitFor { fragment.meetingHistoryAdapter.itemCount == 2 }
        assertEquals(View.GONE, fragment.binding!!.groupEmpty.visibility)
        // newer1 (time 2000) was saved second but is row 0, so the list is newest first.
        assertEquals("newer1", fragment.binding!!.recyclerView.rowView<TextView>(0, R.id.tvMeetingCode).text)
    }

    @Test
    fun copiesAMeetingCode() {
        save(Meeting("copy123", 1000L))
        val (activity, fragment) = openHistory()
        fragment.binding!!.recyclerView.rowView<View>(0, R.id.btnCopy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("copy123", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.meeting_history_meeting_code_copied), ShadowToast.getTextOfLatestToast())
        assertEquals("copy_click_meeting_history", events().last())
    }

    @Test
    fun rejoinsWithAndWithoutTheInterstitial() {
        save(Meeting("first1", 2000L), Meeting("second", 1000L))
        val (activity, fragment) = openHistory()
        val list = fragment.binding!!.recyclerView
        // With no ad loaded, rejoin starts the meeting activity at once.
        list.rowView<View>(0, R.id.btnRejoin).performClick()
        assertEquals("first1", room(shadowOf(activity).nextStartedActivity))

        val ad = fragment.rejoinMeetingInterstitialAd
        // Once an ad is filled, rejoin opens AdActivity and starts no meeting until the ad
        // activity finishes and is destroyed. Only then does row 1 ("second") start, and the ad
        // begins loading again.
        ad.fillPendingRequest()
        list.rowView<View>(1, R.id.btnRejoin).performClick()
        val adIntent = shadowOf(activity).nextStartedActivity
        assertEquals(AdActivity::class.java.name, adIntent.component!!.className)
        assertNull(shadowOf(activity).nextStartedActivity)
        Robolectric.buildActivity(AdActivity::class.java, adIntent).setup().apply { get().finish() }.destroy()
        assertEquals("second", room(shadowOf(activity).nextStartedActivity))
        assertTrue(ad.isLoading)
    }
}
