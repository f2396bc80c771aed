/*
 * Only onTextChanged acts: once the topic field holds a non-blank character, its error is removed.
 */
package app.ui

import dordeza.meetly.app.fragment.MeetingAddScheduleFragment
import android.text.Editable
import android.text.TextWatcher

/**
 * Clears the topic field's error once the topic is not blank; never sets it.
 */
class ScheduleInputErrorWatcher(private val fragment: MeetingAddScheduleFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // Do nothing
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(data: CharSequence?, start: Int, before: Int, count: Int) {
        // Example: '   ' keeps the error and ' a' clears it; binding!! requires the fragment's
        // view to exist.
        if (data != null && !data.isBlank()) {
            fragment.binding!!.tilMeetingTopic.error = null
        }
    }
}
