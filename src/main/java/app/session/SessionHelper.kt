/*
 * Helpers shared by the meeting screens: a random code generator, the code check applied before
 * joining, and startMeeting. startMeeting launches the meeting activity with the saved preferences
 * and the signed-in user's name, then records the code through the activity's MeetingViewModel.
 * The companion builds the in-app meeting link and reads its code back.
 */
package app.session

import dordeza.meetly.app.sharedpref.MeetingPref
import dordeza.meetly.app.viewmodel.MeetingViewModel
import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import meetingsdk.MeetingActivity
import meetingsdk.MeetingOptions

/**
 * Creates, checks and starts meetings for the screens of [activity].
 */
open class SessionHelper(
    private val activity: Activity,
    private val remoteConfig: FirebaseRemoteConfig
) {

    /**
     * A new random code of [CODE_LENGTH] lowercase letters and digits.
     */
    open fun generateMeetingCode(): String =
        (1..CODE_LENGTH).map { CODE_CHARS.random() }.joinToString("")

    /**
     * The one check for meeting codes: letters and digits only, of a length the meeting service accepts.
     */
    open fun isValidMeetingCode(code: String): Boolean =
        code.length in MIN_CODE_LENGTH..MAX_CODE_LENGTH && code.all { it.isLetterOrDigit() }

    /**
     * Opens the meeting for [code] with the options the user chose in [MeetingPref], and records it in the history.
     */
    open fun startMeeting(code: String) {
        MeetingActivity.launch(
            activity,
            MeetingOptions(
                code,
                MeetingPref.callQuality,
                FirebaseAuth.getInstance().currentUser?.displayName,
                MeetingPref.isAudioMuted,
                MeetingPref.isVideoMuted,
                MeetingPref.isAudioOnly
            )
        )
        (activity as? ComponentActivity)?.let {
            // This is the same activity-scoped instance that fragments get from
            // activityViewModels(); an activity that is not a ComponentActivity still starts the
            // meeting but writes no history.
            ViewModelProvider(it).get(MeetingViewModel::class.java).addMeetingToHistory(code)
        }
    }

    companion object {
        const val CODE_LENGTH = 10
        /**
         * Example: 'abc12' fails on its length of 5, and 'abc-12' fails on '-'. isLetterOrDigit
         * also admits uppercase and non-ASCII letters, which generated codes never contain.
         */
        const val MIN_CODE_LENGTH = 6
        const val MAX_CODE_LENGTH = 30
        const val DYNAMIC_LINK_PREFIX = "https://meetly.page.link"
        /**
         * 36 symbols, so a 10-character generated code has 36^10 possible values.
         */
        private val CODE_CHARS = ('a'..'z') + ('0'..'9')

        /**
         * The link a dynamic link for the meeting [code] opens; [codeOf] reads the code back.
         */
        @JvmStatic
        fun meetingLink(code: String): String = "https://meetly.app/meeting?code=$code"

        /**
         * Returns null for a null link or one without a code parameter; for a code c made of
         * letters and digits, codeOf on the parsed meetingLink(c) gives c.
         */
        @JvmStatic
        fun codeOf(link: android.net.Uri?): String? = link?.getQueryParameter("code")
    }
}
