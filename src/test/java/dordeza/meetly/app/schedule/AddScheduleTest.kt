/*
 * Robolectric tests of the add-schedule sheet, reached either from the schedule list or directly
 * through launchAt from Screens. The main test presses schedule after each fix and checks that
 * exactly one field error appears at a time, in the order topic, date and time, then duration. It
 * then fills the pickers and a spaced code and waits for the result screen, the toast, the
 * analytics event and the saved row in the list. The other tests cover the duration end icon, the
 * watchers that clear field errors, and how the sheet recovers when link creation fails.
 */
package dordeza.meetly.app.schedule

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import app.session.SessionHelper
import app.ui.ScheduleResultListener
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import dordeza.meetly.app.R
import dordeza.meetly.app.fragment.MeetingAddScheduleFragment
import dordeza.meetly.app.fragment.MeetingAddScheduleResultFragment
import dordeza.meetly.app.fragment.MeetingScheduleFragment
import dordeza.meetly.app.idleFrames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import com.google.android.material.R as MR

@RunWith(RobolectricTestRunner::class)
class AddScheduleTest {

    /**
     * The sheet opens with a code already filled in; it is kept in code and checked valid first so
     * the final save can be matched against it.
     */
    @Test
    fun schedulesAMeetingAfterEachValidationError() {
        val activity = launchAt(R.id.meetingScheduleFragment)
        activity.shown<MeetingScheduleFragment>().binding!!.fabAddSchedule.performClick()
        idleFrames()
        val sheet = activity.shown<MeetingAddScheduleFragment>()
        val b = sheet.binding!!
        val code = b.etMeetingCode.text.toString()
        assertTrue(sheet.meetingHandler.isValidMeetingCode(code))
        // Presses schedule and returns the single field error shown. singleOrNull gives null both
        // when no field has an error and when two or more do, so a non-null result proves the
        // other fields are clear.
        fun schedule(): CharSequence? {
            b.btnScheduleMeeting.performClick()
            return listOf(b.tilMeetingTopic, b.tilMeetingCode, b.tilMeetingDateTime, b.tilMeetingDuration)
                .mapNotNull { it.error }.singleOrNull()
        }

        // Topic and date/time are both empty here, yet only the topic error shows.
        assertEquals(activity.getString(R.string.meeting_add_schedule_empty_title), schedule())
        // Typing into the topic clears its error at once, before the next press.
        b.etMeetingTopic.setText("  Weekly sync ")
        assertNull(b.tilMeetingTopic.error)
        assertEquals(activity.getString(R.string.meeting_add_schedule_empty_date_time), schedule())

        // West of UTC a local midnight falls after today's cell, which is the UTC midnight of the local date.
        val zone = TimeZone.getDefault()
        // Set before the click so the date picker is built in a zone west of UTC. It is put back
        // only after todayCell has been computed from a local Calendar in that zone.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        b.etMeetingDateTime.performClick()
        idleFrames()
        val now = Calendar.getInstance()
        // Midnight UTC of the local date, which is the millis of today's cell. One day (86_400_000
        // ms) earlier is yesterday's cell, which must be refused.
        val todayCell = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            .apply { clear(); set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)) }.timeInMillis
        TimeZone.setDefault(zone)
        val datePicker = activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        val fromToday = datePicker.requireArguments().getParcelable<CalendarConstraints>("CALENDAR_CONSTRAINTS_KEY")!!.dateValidator
        assertTrue(fromToday.isValid(todayCell) && !fromToday.isValid(todayCell - 86_400_000))
        // Confirming without choosing a day keeps the preselected day, which the text check below
        // expects to be today; a time dialog then opens.
        datePicker.requireDialog().findViewById<View>(MR.id.confirm_button).performClick()
        idleFrames()
        val timePicker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // 14:05 is shown in 12-hour form, as 02:05 PM after the date.
        timePicker.updateTime(14, 5)
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFrames()
        assertNull(b.tilMeetingDateTime.error)
        val day = SimpleDateFormat("MMM dd, yyyy").format(System.currentTimeMillis())
        assertEquals("$day at 02:05 PM", b.etMeetingDateTime.text.toString())

        // 99999999999 is past Int's maximum of 2,147,483,647, so it fails like an empty duration.
        // The end icon then turns it into 15, the value finally saved.
        b.etMeetingDuration.setText("99999999999")
        assertEquals(activity.getString(R.string.meeting_add_schedule_empty_duration), schedule())
        b.tilMeetingDuration.findViewById<View>(MR.id.text_input_end_icon).performClick()
        assertNull(b.tilMeetingDuration.error)

        // A two-letter code leaves no single error and keeps the button enabled, unlike the spaced
        // valid code below.
        b.etMeetingCode.setText("ab")
        assertNull(schedule())
        assertTrue(b.btnScheduleMeeting.isEnabled)

        // The code is split into groups of three with spaces, so abcdef would be typed as abc def;
        // the save still stores the unspaced code.
        b.etMeetingCode.setText(code.chunked(3).joinToString(" "))
        assertNull(schedule())
        // The button stays disabled while the meeting link is created, and waitFor idles until
        // navigation reaches the result screen.
        assertFalse(b.btnScheduleMeeting.isEnabled)
        waitFor { activity.navController.currentDestination!!.id == R.id.meetingAddScheduleResultFragment }
        assertEquals(activity.getString(R.string.meeting_add_schedule_success), ShadowToast.getTextOfLatestToast())
        assertEquals("schedule_click_mas", events().last())
        val saved = activity.shown<MeetingAddScheduleResultFragment>().scheduledMeeting
        // The topic comes back trimmed, and the duration is the 15 set by the end icon.
        assertEquals(listOf(code, "Weekly sync", 15), listOf(saved.code, saved.topic, saved.durationInMinutes))
        val start = Calendar.getInstance().apply { timeInMillis = saved.dateTimeInMillis }
        assertEquals(listOf(14, 5), listOf(start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE)))
        assertTrue(saved.meetingLink!!.startsWith(SessionHelper.DYNAMIC_LINK_PREFIX))
        // The list fragment is still among the nav host's children, and it must end up showing the
        // saved meeting and nothing else.
        val list = activity.shown<MeetingScheduleFragment>()
        waitFor { list.meetingScheduleAdapter.adapterItems.map { it.schedule } == listOf(saved) }
    }

    /**
     * The end icon adds 15 minutes: 30 becomes 45, and x becomes 15. The watchers keep an existing
     * error when the duration is blank or the code has a space, and clear the code error once the
     * code reads abcdef.
     */
    @Test
    fun durationEndIconAndErrorWatchers() {
        val b = launchAt(R.id.meetingAddScheduleFragment).shown<MeetingAddScheduleFragment>().binding!!
        val plus = b.tilMeetingDuration.findViewById<View>(MR.id.text_input_end_icon)
        for ((before, after) in listOf("30" to "45", "x" to "15")) {
            b.etMeetingDuration.setText(before)
            plus.performClick()
            assertEquals(after, b.etMeetingDuration.text.toString())
        }
        b.tilMeetingDuration.error = "e"
        b.etMeetingDuration.setText("  ")
        assertEquals("e", b.tilMeetingDuration.error)
        b.tilMeetingCode.error = "e"
        b.etMeetingCode.setText("abc def")
        assertEquals("e", b.tilMeetingCode.error)
        b.etMeetingCode.setText("abcdef")
        assertNull(b.tilMeetingCode.error)
    }

    /**
     * Sets the sheet to its busy look by hand, then calls the listener's failure path directly.
     * The button must come back enabled with its label, the progress bar must be hidden, an error
     * toast must show, and navigation must stay on the sheet.
     */
    @Test
    fun linkFailureRestoresTheButton() {
        val activity = launchAt(R.id.meetingAddScheduleFragment)
        val sheet = activity.shown<MeetingAddScheduleFragment>()
        val b = sheet.binding!!
        b.btnScheduleMeeting.isEnabled = false
        b.pbScheduleMeeting.visibility = View.VISIBLE
        ScheduleResultListener(sheet, 1).onFailure(Exception("offline"))
        assertTrue(b.btnScheduleMeeting.isEnabled)
        assertEquals(activity.getString(R.string.meeting_add_schedule_schedule_meeting), b.btnScheduleMeeting.text)
        assertEquals(View.GONE, b.pbScheduleMeeting.visibility)
        assertEquals(activity.getString(R.string.all_error_create_dynamic_link), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.meetingAddScheduleFragment, activity.navController.currentDestination!!.id)
    }
}
