/*
 * TextWatcher for the schedule form that clears the meeting-code field's error once the trimmed
 * text passes fragment.meetingHandler.isValidMeetingCode.
 */
package app.ui

import dordeza.meetly.app.fragment.MeetingAddScheduleFragment
import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

class MeetingAddScheduleTextWatcher(private val fragment: MeetingAddScheduleFragment) :
    TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // Do Nothing
    }

    override fun beforeTextChanged(
        sequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Do Nothing
    }

    override fun onTextChanged(data: CharSequence?, start: Int, before: Int, count: Int) {
        data?.let {
            // Text that fails the check leaves any shown error untouched; null text is skipped,
            // and binding!! throws if the binding is null.
            if (fragment.meetingHandler.isValidMeetingCode(data.toString().trim())) {
                (fragment.binding!!.tilMeetingCode as TextInputLayout).error = null
            }
        }
    }
}
