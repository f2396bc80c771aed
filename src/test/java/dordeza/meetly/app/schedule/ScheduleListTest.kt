/*
 * Robolectric tests of the scheduled meeting list and the result screen: ordering and the empty
 * state, sharing, starting a meeting, and adding it to a calendar. save puts rows straight into
 * the schedule DAO, each with topic "Topic <code>", 30 minutes and a link built from the code.
 * openList launches the list and returns the activity together with its fragment. Lists fill from
 * the database off the main thread, so the checks go through waitFor and rowView from Screens.
 */
package dordeza.meetly.app.schedule

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import dordeza.meetly.app.R
import dordeza.meetly.app.fragment.MeetingAddScheduleResultFragment
import dordeza.meetly.app.fragment.MeetingScheduleFragment
import dordeza.meetly.app.model.ScheduledMeeting
import kotlinx.coroutines.runBlocking
import meetingsdk.MeetingActivity
import meetingsdk.MeetingOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ScheduleListTest {

    /**
     * One runBlocking wraps all the inserts, so every row is stored before save returns.
     */
    private fun save(vararg codeAndTime: Pair<String, Long>) = runBlocking {
        for ((code, time) in codeAndTime) {
            component().scheduleDaoProvider.get().insert(ScheduledMeeting(code, "Topic $code", time, 30, "https://l/$code"))
        }
    }

    private fun openList() = launchAt(R.id.meetingScheduleFragment).let { it to it.shown<MeetingScheduleFragment>() }

    /**
     * Rows saved after the list is open still reach it, which hides the empty group. The order is
     * by time, newest first, so newer1 at 2000 comes before older1 at 1000.
     */
    @Test
    fun listsNewestFirstWithEmptyState() {
        val (_, fragment) = openList()
        waitFor { fragment.binding!!.groupEmpty.visibility == View.VISIBLE }
        save("older1" to 1000L, "newer1" to 2000L)
        waitFor { fragment.meetingScheduleAdapter.itemCount == 2 }
        assertEquals(View.GONE, fragment.binding!!.groupEmpty.visibility)
        assertEquals(listOf("newer1", "older1"), fragment.meetingScheduleAdapter.adapterItems.map { it.schedule.code })
        assertEquals("Topic newer1", fragment.binding!!.recyclerView.rowView<TextView>(0, R.id.tvTopic).text)
    }

    /**
     * The share button opens a chooser around an intent whose text uses the signed-out user name
     * until a user is signed in, and that user's name afterwards. Each press also logs
     * share_click_meeting_schedule.
     */
    @Test
    fun sharesAScheduledMeeting() {
        save("share1" to 1000L)
        val (activity, fragment) = openList()
        fun share(): String? {
            fragment.binding!!.recyclerView.rowView<View>(0, R.id.btnShareMeeting).performClick()
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        }
        fun text(name: String) = activity.getString(R.string.all_text_share_meeting_link_desc, name, "https://l/share1", "share1")
        assertEquals(text(activity.getString(R.string.all_text_unauthenticated_user_name)), share())
        assertEquals("share_click_meeting_schedule", events().last())
        FirebaseAuth.getInstance().updateCurrentUser(FirebaseUser("u1", "Ann", null, null))
        try {
            assertEquals(text("Ann"), share())
        } finally {
            FirebaseAuth.getInstance().e()
        }
    }

    /**
     * The start button launches the meeting screen with MeetingOptions whose room is the
     * schedule's code.
     */
    @Test
    fun startsAScheduledMeeting() {
        save("start1" to 1000L)
        val (activity, fragment) = openList()
        fragment.binding!!.recyclerView.rowView<View>(0, R.id.btnStartMeeting).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("start1", (started.getSerializableExtra(MeetingActivity.EXTRA_OPTIONS) as MeetingOptions).room)
    }

    /**
     * Launched straight at the result screen with the meeting as its argument. With no app for
     * ACTION_INSERT on calendar events, the button only shows a toast. Once such an app is
     * registered, the button sends title, description, beginTime and endTime, where endTime is
     * start plus 45 minutes, 2,700,000 ms later. Both presses log add_to_calendar_masr.
     */
    @Test
    fun addsTheMeetingToTheCalendar() {
        // Calendar.set leaves the current milliseconds in place; the checks still hold because the
        // same start value is both saved and compared.
        val start = Calendar.getInstance().apply { set(2030, 0, 2, 10, 0, 0) }.timeInMillis
        val meeting = ScheduledMeeting("cal123", "Review", start, 45, "https://l/cal123")
        val activity = launchAt(R.id.meetingAddScheduleResultFragment, bundleOf("scheduledMeeting" to meeting))
        val binding = activity.shown<MeetingAddScheduleResultFragment>().binding!!
        assertEquals(listOf("Review", "cal123"), listOf(binding.tvTopic.text, binding.tvMeetingCode.text))
        binding.btnAddToCalendar.performClick()
        assertEquals(activity.getString(R.string.meeting_add_schedule_result_no_calendar_app), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "cal"; name = "cal.Edit" } }
        )
        binding.btnAddToCalendar.performClick()
        val sent = shadowOf(activity).nextStartedActivity
        val description = activity.getString(
            R.string.meeting_add_schedule_result_event_description,
            activity.getString(R.string.meeting_add_schedule_result_event_text), "https://l/cal123", "cal123"
        )
        assertEquals(listOf("Review", description), listOf(sent.getStringExtra("title"), sent.getStringExtra("description")))
        assertEquals(listOf(start, start + 45 * 60_000L), listOf(sent.getLongExtra("beginTime", 0), sent.getLongExtra("endTime", 0)))
        assertEquals(listOf("add_to_calendar_masr", "add_to_calendar_masr"), events().takeLast(2))
    }
}
