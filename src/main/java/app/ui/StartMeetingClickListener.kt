/*
 * One click listener serves several buttons of the start-meeting screen, chosen by action. Action
 * 0 copies the meeting link, 1 shares an invite, 2 starts the meeting, and any other value closes
 * the fragment. Each of the first three logs its own analytics event after acting.
 */
package app.ui

import dordeza.meetly.app.R
import dordeza.meetly.app.fragment.StartMeetingFragment
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import app.utils.AndroidHelpers

class StartMeetingClickListener(
    private val fragment: StartMeetingFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // With no meetingLink, nothing is vibrated or copied, yet the copy event below is
                // still logged. Inside also, it refers to the context, while the copy call's it is
                // the link.
                fragment.meetingLink?.let {
                    fragment.requireContext().also {
                        val vibrator =
                            it.getSystemService("vibrator") as Vibrator
                        // VibrationEffect needs API 26, so older versions fall back to
                        // vibrate(100), a 100 ms pulse. The -1 amplitude is
                        // VibrationEffect.DEFAULT_AMPLITUDE.
                        if (Build.VERSION.SDK_INT >= 26) {
                            val vibrationEffect =
                                VibrationEffect.createOneShot(100, -1)
                            if (vibrator.hasVibrator()) {
                                vibrator.vibrate(vibrationEffect)
                            }
                        } else if (vibrator.hasVibrator()) {
                            vibrator.vibrate(100)
                        }
                    }
                    AndroidHelpers.copyToClipboard(
                        fragment.requireContext(), it,
                        fragment.getString(R.string.start_meeting_text_meeting_link_copied)
                    )
                }
                fragment.firebaseAnalytics.logEvent("copy_link_sm", null)
            }
            1 -> {
                val user = fragment.firebaseUser
                val userName =
                    if (user != null) user.displayName else fragment.getString(R.string.all_text_unauthenticated_user_name)
                AndroidHelpers.shareText(
                    fragment.requireContext(),
                    fragment.getString(R.string.all_text_share_meeting_link_title),
                    fragment.getString(
                        R.string.all_text_share_meeting_link_desc, userName,
                        fragment.meetingLink, fragment.args.meetingCode
                    )
                )
                fragment.firebaseAnalytics.logEvent("share_link_click_sm", null)
            }
            2 -> {
                // If an interstitial ad is loaded, it is shown and this listener neither starts
                // the meeting nor dismisses. Otherwise the meeting with the argument code starts
                // and the fragment closes.
                if (fragment.interstitialAd.isLoaded()) fragment.interstitialAd.show()
                else {
                    fragment.startMeeting(fragment.args.meetingCode)
                    fragment.dismiss()
                }
                fragment.firebaseAnalytics.logEvent("start_meeting_click_sm", null)
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}
