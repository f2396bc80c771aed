/*
 * Runs when the slide-to-act button finishes its completion animation. If the session helper
 * accepts the typed code, it navigates to the start-meeting destination with that code and logs an
 * event. The other callbacks do nothing.
 */
package app.ui

import androidx.navigation.fragment.NavHostFragment as FragmentHelper
import app.utils.NavHelper

import com.ncorti.slidetoact.SlideToActView

class CreateMeetingSlideListener(private val fragment: CreateMeetingFragment) : SlideToActView.OnSlideToActAnimationEventListener {

    override fun onSlideCompleteAnimationEnded(view: SlideToActView) {
        if (fragment.meetingHandler.isValidMeetingCode(CreateMeetingFragment.getMeetingCode(fragment))) {
            val action = CreateMeetingFragmentDirections.actionMeetingToStartMeeting(
                CreateMeetingFragment.getMeetingCode(fragment)
            )
            NavHelper.navigate(FragmentHelper.findNavController(fragment), action)
            fragment.firebaseAnalytics.logEvent("create_meeting_cm", null)
        }
        // The reset runs whether or not the code was accepted, so the slider can be used again
        // after a rejected code.
        fragment.binding!!.btnCreateMeeting.resetSlider()
    }

    override fun onSlideResetAnimationStarted(view: SlideToActView) {}

    override fun onSlideResetAnimationEnded(view: SlideToActView) {}

    override fun onSlideCompleteAnimationStarted(view: SlideToActView, threshold: Float) {}

}
