/*
 * Navigation from the create-meeting screen to the start-meeting one, passing the code as the
 * meetingCode argument.
 */
package app.ui

import dordeza.meetly.app.R
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

class CreateMeetingFragmentDirections private constructor() {

    /**
     * Private, so callers see only NavDirections; as a data class, equal codes give equal
     * directions.
     */
    private data class ActionMeetingToStartMeeting(val meetingCode: String) : NavDirections {

        override fun getActionId(): Int = R.id.action_meetingFragment_to_startMeetingFragment

        override fun getArguments(): Bundle = bundleOf("meetingCode" to meetingCode)
    }

    companion object {
        fun actionMeetingToStartMeeting(meetingCode: String): NavDirections =
            ActionMeetingToStartMeeting(meetingCode)
    }
}
