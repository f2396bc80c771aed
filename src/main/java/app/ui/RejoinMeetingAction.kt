/*
 * When the ad closes, rejoins the meeting whose code the fragment stored, then calls
 * onRejoinFinished.
 */
package app.ui

import dordeza.meetly.app.fragment.MeetingHistoryFragment

import com.google.android.gms.ads.AdListener as AdCallback

class RejoinMeetingAction(private val fragment: MeetingHistoryFragment) : AdCallback() {

    override fun onAdClosed() {
        MeetingHistoryFragment.rejoinMeeting(fragment, fragment.latestRejoinMeetingCode)
        fragment.onRejoinFinished()
    }

}
