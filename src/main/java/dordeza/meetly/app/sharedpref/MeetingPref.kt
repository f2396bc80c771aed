/*
 * Stores the options a meeting starts with as preference delegates. The defaults are false for
 * every flag and 360 for call quality. The property references let Java code use the delegates
 * without Kotlin's property syntax.
 */
package dordeza.meetly.app.sharedpref

import appcontext.ContextHolder
import kotlin.jvm.internal.MutablePropertyReference1Impl
import preference.PreferenceModel

/**
 * Options a meeting starts with, in the "MeetingPref" shared preferences; all of them are cleared on sign-out.
 */
object MeetingPref : PreferenceModel(ContextHolder.appContext) {
    var isAudioMuted by booleanPref(false)
    var isVideoMuted by booleanPref(false)
    var isAudioOnly by booleanPref(false)

    /** Java writes the call quality through this delegate and [delegatedProperties] index 3. */
    @JvmField
    val callQualityDelegate = intPref(360)
    /**
     * Uses the same delegate object as callQualityDelegate, so writes from Kotlin and from Java
     * reach one preference.
     */
    var callQuality by callQualityDelegate

    /** The delegated properties above, in declaration order. */
    @JvmField
    val delegatedProperties = arrayOf(
        MutablePropertyReference1Impl(MeetingPref::class.java, "isAudioMuted", "isAudioMuted()Z", 0),
        MutablePropertyReference1Impl(MeetingPref::class.java, "isVideoMuted", "isVideoMuted()Z", 0),
        MutablePropertyReference1Impl(MeetingPref::class.java, "isAudioOnly", "isAudioOnly()Z", 0),
        MutablePropertyReference1Impl(MeetingPref::class.java, "callQuality", "getCallQuality()I", 0)
    )
}
