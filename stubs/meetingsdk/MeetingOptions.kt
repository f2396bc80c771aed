// Stand-in for the meeting SDK: the options a conference is started with.
package meetingsdk

import java.io.Serializable

data class MeetingOptions(
    val room: String,
    val callQuality: Int? = null,
    val userName: String? = null,
    val audioMuted: Boolean = false,
    val videoMuted: Boolean = false,
    val audioOnly: Boolean = false
) : Serializable
