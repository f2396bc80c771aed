/*
 * TextWatcher for the schedule form that clears the meeting-duration field's error once the user
 * types any non-whitespace text; its before and after callbacks do nothing.
 */
package app.ui

import dordeza.meetly.app.fragment.MeetingAddScheduleFragment
import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

class MeetingAddScheduleInputWatcher(private val fragment: MeetingAddScheduleFragment) :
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
        // Do nothing
    }

    override fun onTextChanged(
        data: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        data?.let {
            // Blank or whitespace-only input leaves the existing error in place, and binding!!
            // throws if the fragment's binding is null.
            if (!data.toString().trim().isBlank())
                (fragment.binding!!.tilMeetingDuration as TextInputLayout).error = null
        }
    }
}
