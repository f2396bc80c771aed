/*
 * Navigates from onboarding to the meeting screen; the bundle always holds meetingCode, as null
 * when no code was given.
 */
package app.ui

import dordeza.meetly.app.R
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

/**
 * Onboarding to the meeting screen, with an optional meeting code.
 */
data class OnboardingToMeetingDirections(val meetingCode: String?) : NavDirections {

    override fun getActionId(): Int = R.id.action_onboardingViewPagerFragment_to_meetingFragment

    override fun getArguments(): Bundle = bundleOf("meetingCode" to meetingCode)
}
