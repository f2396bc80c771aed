/*
 * Used as the setup block of a dynamic-link request. When invoked, it reads the fragment's current
 * meetingCode and points the link at the in-app meeting address for that code. It also sets the
 * fixed domain prefix and default Android parameters.
 */
package app.ui

import dordeza.meetly.app.fragment.MeetingAddScheduleFragment
import android.net.Uri
import app.session.SessionHelper
import com.google.firebase.dynamiclinks.DynamicLink

/**
 * Fills in the short link request of a scheduled meeting: the link opens its meeting code in the app.
 */
class MeetingAddScheduleShortLinkBuilder(private val fragment: MeetingAddScheduleFragment) :
    (DynamicLink.Builder) -> Unit {

    override fun invoke(builder: DynamicLink.Builder) {
        builder.setLink(Uri.parse(SessionHelper.meetingLink(fragment.meetingCode)))
        builder.setDomainUriPrefix(SessionHelper.DYNAMIC_LINK_PREFIX)
        builder.setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())
    }
}
