/*
 * Presents a bottom sheet form for scheduling a meeting. onCreateView inflates the layout and
 * builds the binding from eleven looked-up child views plus the root. If a lookup fails, it throws
 * a NullPointerException naming the first missing view. onViewCreated then fills in a generated
 * meeting code and attaches text watchers and click listeners, each of which is given this
 * fragment. The public hour, minute, date, time, duration and millis fields are mutable state with
 * no logic here, reachable by those listeners. binding is non-null only between a successful
 * onCreateView and onDestroyView.
 */
package dordeza.meetly.app.fragment

import dordeza.meetly.app.R
import dordeza.meetly.app.viewmodel.MeetingAddScheduleViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.FragmentMeetingAddScheduleBinding
import app.session.SessionHelper as MeetingHandler
import app.ui.HiltAddScheduleBottomSheet
import app.ui.MeetingAddScheduleClickListener
import app.ui.MeetingAddScheduleInputWatcher
import app.ui.MeetingAddScheduleTextWatcher
import app.ui.ScheduleInputErrorWatcher
import ui.ViewLookup

class MeetingAddScheduleFragment : HiltAddScheduleBottomSheet() {

    @JvmField
    var binding: FragmentMeetingAddScheduleBinding? = null

    lateinit var analytics: FirebaseAnalytics
    lateinit var meetingHandler: MeetingHandler
    /**
     * viewModels() scopes the view model to this fragment and creates it on first access.
     */
    val viewModel: MeetingAddScheduleViewModel by viewModels()

    @JvmField
    var selectedHour: Int = 0
    @JvmField
    var selectedMinute: Int = 0
    var selectedDate: String? = null
    var selectedTime: String? = null
    @JvmField
    var scheduledMillis: Long = 0
    @JvmField
    var selectedDuration: Int = 0
    /**
     * The trimmed topic and the code without spaces, read from the form when the schedule button is tapped.
     */
    lateinit var meetingTopic: String
    lateinit var meetingCode: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated against container without attaching; the fragment machinery attaches the
        // returned root.
        val view = inflater.inflate(R.layout.fragment_meeting_add_schedule, container, false)
        // Each lookup records its id so that a missing view can be reported by name
        var missingViewId = R.id.btnScheduleMeeting
        val btnScheduleMeeting = ViewLookup.findChild(view, R.id.btnScheduleMeeting) as MaterialButton?
        if (btnScheduleMeeting != null) {
            missingViewId = R.id.etMeetingCode
            val etMeetingCode = ViewLookup.findChild(view, R.id.etMeetingCode) as TextInputEditText?
            if (etMeetingCode != null) {
                missingViewId = R.id.etMeetingDateTime
                val etMeetingDateTime = ViewLookup.findChild(view, R.id.etMeetingDateTime) as TextInputEditText?
                if (etMeetingDateTime != null) {
                    missingViewId = R.id.etMeetingDuration
                    val etMeetingDuration = ViewLookup.findChild(view, R.id.etMeetingDuration) as TextInputEditText?
                    if (etMeetingDuration != null) {
                        missingViewId = R.id.etMeetingTopic
                        val etMeetingTopic = ViewLookup.findChild(view, R.id.etMeetingTopic) as TextInputEditText?
                        if (etMeetingTopic != null) {
                            missingViewId = R.id.pbScheduleMeeting
                            val pbScheduleMeeting = ViewLookup.findChild(view, R.id.pbScheduleMeeting) as ProgressBar?
                            if (pbScheduleMeeting != null) {
                                missingViewId = R.id.tilMeetingCode
                                val tilMeetingCode = ViewLookup.findChild(view, R.id.tilMeetingCode) as TextInputLayout?
                                if (tilMeetingCode != null) {
                                    missingViewId = R.id.tilMeetingDateTime
                                    val tilMeetingDateTime =
                                        ViewLookup.findChild(view, R.id.tilMeetingDateTime) as TextInputLayout?
                                    if (tilMeetingDateTime != null) {
                                        missingViewId = R.id.tilMeetingDuration
                                        val tilMeetingDuration =
                                            ViewLookup.findChild(view, R.id.tilMeetingDuration) as TextInputLayout?
                                        if (tilMeetingDuration != null) {
                                            missingViewId = R.id.tilMeetingTopic
                                            val tilMeetingTopic =
                                                ViewLookup.findChild(view, R.id.tilMeetingTopic) as TextInputLayout?
                                            if (tilMeetingTopic != null) {
                                                missingViewId = R.id.viewDragHandle
                                                // Taken as a plain View with no cast, unlike the
                                                // other lookups.
                                                val viewDragHandle = ViewLookup.findChild(view, R.id.viewDragHandle)
                                                if (viewDragHandle != null) {
                                                    // The root is cast to ConstraintLayout, so a
                                                    // different root type throws ClassCastException
                                                    // instead of the missing-view error.
                                                    val newBinding = FragmentMeetingAddScheduleBinding(
                                                        view as ConstraintLayout, btnScheduleMeeting, etMeetingCode,
                                                        etMeetingDateTime, etMeetingDuration, etMeetingTopic,
                                                        pbScheduleMeeting, tilMeetingCode, tilMeetingDateTime,
                                                        tilMeetingDuration, tilMeetingTopic, viewDragHandle
                                                    )
                                                    binding = newBinding
                                                    val root = binding!!.root
                                                    // The only normal exit; every null lookup falls
                                                    // through to the throw below.
                                                    return root
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if etMeetingDuration is missing, missingViewId was set to its id just
        // before that lookup, so its resource name is reported.
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views when the view is destroyed; any binding!! access after this point
        // throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each time the view is created, the code field is filled with a newly generated meeting
        // code.
        binding!!.etMeetingCode.setText(meetingHandler.generateMeetingCode())
        // The topic, code and duration fields each get a different watcher class, all given this
        // fragment.
        binding!!.etMeetingTopic.addTextChangedListener(ScheduleInputErrorWatcher(this))
        binding!!.etMeetingCode.addTextChangedListener(MeetingAddScheduleTextWatcher(this))
        binding!!.etMeetingDuration.addTextChangedListener(MeetingAddScheduleInputWatcher(this))
        // The shared listener class is told its action by number: 1 for the date-time field, 0 for
        // the duration end icon and 2 for the schedule button.
        binding!!.etMeetingDateTime.setOnClickListener(MeetingAddScheduleClickListener(this, 1))
        binding!!.tilMeetingDuration.setEndIconOnClickListener(MeetingAddScheduleClickListener(this, 0))
        binding!!.btnScheduleMeeting.setOnClickListener(MeetingAddScheduleClickListener(this, 2))
    }

    /**
     * Hides the soft keyboard if it is open for this sheet.
     */
    fun hideKeyboard() {
        // Does nothing when the fragment currently has no view.
        val view = view ?: return
        val inputMethodManager =
            requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token with flags 0, meaning no extra hide conditions.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        const val DEFAULT_INT = 0x0
    }
}
