package dordeza.meetly.app.sharedpref

import appcontext.ContextHolder
import preference.PreferenceModel
import prefs.PrefDelegate
import reflect.PropertyRef

/**
 * Options a meeting starts with, in the "MeetingPref" shared preferences; all of them are cleared on sign-out.
 */
object MeetingPref : PreferenceModel(ContextHolder.appContext) {
    var isAudioMuted by booleanPref(false)
    var isVideoMuted by booleanPref(false)
    var isAudioOnly by booleanPref(false)

    /** Java writes the call quality through this delegate and [delegatedProperties] index 3. */
    @JvmField
    val callQualityDelegate = PrefDelegate(intPref(360))
    var callQuality by callQualityDelegate

    /** The delegated properties above, in declaration order. */
    @JvmField
    val delegatedProperties = arrayOf(
        PropertyRef(MeetingPref::class.java, "isAudioMuted", "isAudioMuted()Z"),
        PropertyRef(MeetingPref::class.java, "isVideoMuted", "isVideoMuted()Z"),
        PropertyRef(MeetingPref::class.java, "isAudioOnly", "isAudioOnly()Z"),
        PropertyRef(MeetingPref::class.java, "callQuality", "getCallQuality()I")
    )
}
