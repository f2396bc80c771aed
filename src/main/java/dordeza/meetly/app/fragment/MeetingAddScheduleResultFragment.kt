/*
 * Fills a bottom sheet with one scheduled meeting's topic, date and time, code and link, and wires
 * the calendar button to that same meeting. The meeting is unparcelled from the fragment arguments
 * on every read of scheduledMeeting, so the arguments must be set before the view is created, and
 * a missing one throws there. The binding lives from onCreateView to onDestroyView.
 */
package dordeza.meetly.app.fragment

import dordeza.meetly.app.R
import dordeza.meetly.app.databinding.FragmentMeetingAddScheduleResultBinding
import dordeza.meetly.app.model.ScheduledMeeting
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.HiltAddScheduleResultBottomSheet
import app.ui.ScheduleClickListener
import app.util.SharedUtils
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat

/**
 * The sheet shown once a meeting is scheduled: it shows the meeting of the `scheduledMeeting` argument
 * and adds it to the calendar.
 */
class MeetingAddScheduleResultFragment : HiltAddScheduleResultBottomSheet() {

    /**
     * Non-null only while the view exists; every binding!! call below depends on that.
     */
    var binding: FragmentMeetingAddScheduleResultBinding? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var networkUtils: SharedUtils

    /**
     * The meeting passed by the add-schedule sheet under the nav argument `scheduledMeeting`.
     */
    val scheduledMeeting: ScheduledMeeting
        get() = requireArguments().getParcelable(ARG_SCHEDULED_MEETING)!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMeetingAddScheduleResultBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, because each read of the property unparcels the argument again.
        val meeting = scheduledMeeting
        binding!!.tvTopic.text = meeting.topic
        // Date and time are formatted separately from the same millis, in the default time zone
        // and locale, and then joined by the string resource.
        binding!!.tvMeetingDateTime.text = getString(
            R.string.all_text_scheduled_meeting_date_time,
            SimpleDateFormat("MMM dd, yyyy").format(meeting.dateTimeInMillis),
            SimpleDateFormat("hh:mm a").format(meeting.dateTimeInMillis)
        )
        binding!!.tvMeetingCode.text = meeting.code
        binding!!.tvMeetingLink.text = meeting.meetingLink
        binding!!.btnAddToCalendar.setOnClickListener(
            ScheduleClickListener(this, getString(R.string.meeting_add_schedule_result_event_text), meeting)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val INIT_MARKER = 0
        const val ARG_SCHEDULED_MEETING = "scheduledMeeting"
    }
}
