/*
 * Groups the views of the add-schedule form: four text fields with their input layouts, the
 * schedule button, a progress bar and a drag handle. It has no inflate or bind, so whoever creates
 * it must find every view and pass them to the public constructor in parameter order, root first.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of R.layout.fragment_meeting_add_schedule; MeetingAddScheduleFragment looks the views up itself.
 */
public final class FragmentMeetingAddScheduleBinding {
    /**
     * Kept private; getRoot is the only way to reach the root.
     */
    private final ConstraintLayout rootView;
    public final MaterialButton btnScheduleMeeting;
    public final TextInputEditText etMeetingCode;
    public final TextInputEditText etMeetingDateTime;
    public final TextInputEditText etMeetingDuration;
    public final TextInputEditText etMeetingTopic;
    public final ProgressBar pbScheduleMeeting;
    public final TextInputLayout tilMeetingCode;
    public final TextInputLayout tilMeetingDateTime;
    public final TextInputLayout tilMeetingDuration;
    public final TextInputLayout tilMeetingTopic;
    public final View viewDragHandle;

    /**
     * Only stores references and checks none of them; because neighbouring parameters share types,
     * swapping two TextInputEditText or two TextInputLayout arguments still compiles and puts a
     * view under the wrong field.
     */
    public FragmentMeetingAddScheduleBinding(ConstraintLayout rootView, MaterialButton btnScheduleMeeting,
            TextInputEditText etMeetingCode, TextInputEditText etMeetingDateTime, TextInputEditText etMeetingDuration,
            TextInputEditText etMeetingTopic, ProgressBar pbScheduleMeeting, TextInputLayout tilMeetingCode,
            TextInputLayout tilMeetingDateTime, TextInputLayout tilMeetingDuration, TextInputLayout tilMeetingTopic,
            View viewDragHandle) {
        this.rootView = rootView;
        this.btnScheduleMeeting = btnScheduleMeeting;
        this.etMeetingCode = etMeetingCode;
        this.etMeetingDateTime = etMeetingDateTime;
        this.etMeetingDuration = etMeetingDuration;
        this.etMeetingTopic = etMeetingTopic;
        this.pbScheduleMeeting = pbScheduleMeeting;
        this.tilMeetingCode = tilMeetingCode;
        this.tilMeetingDateTime = tilMeetingDateTime;
        this.tilMeetingDuration = tilMeetingDuration;
        this.tilMeetingTopic = tilMeetingTopic;
        this.viewDragHandle = viewDragHandle;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
