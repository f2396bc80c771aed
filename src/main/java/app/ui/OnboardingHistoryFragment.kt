package app.ui

import dordeza.meetly.app.R
import androidx.fragment.app.Fragment

/**
 * A static page of the onboarding pager.
 */
class OnboardingHistoryFragment : Fragment(R.layout.fragment_onboarding_history)
