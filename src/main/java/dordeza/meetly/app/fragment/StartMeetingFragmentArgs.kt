/*
 * Carries the one required navigation argument, the meeting code, read from a Bundle under the key
 * meetingCode.
 */
package dordeza.meetly.app.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class StartMeetingFragmentArgs(val meetingCode: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StartMeetingFragmentArgs {
            // Set before reading, so the bundle uses this class's loader if it has to unparcel.
            bundle.classLoader = StartMeetingFragmentArgs::class.java.classLoader
            val meetingCode = bundle.getString("meetingCode")
                ?: throw IllegalArgumentException("Argument \"meetingCode\" is missing and does not have an android:defaultValue")
            return StartMeetingFragmentArgs(meetingCode)
        }
    }
}
