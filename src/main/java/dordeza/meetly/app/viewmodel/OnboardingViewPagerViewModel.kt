/*
 * Passes the onboarding-complete mark straight to the use case and keeps no state of its own.
 */
package dordeza.meetly.app.viewmodel

import androidx.lifecycle.ViewModel
import app.usecase.OnboardingUseCase

class OnboardingViewPagerViewModel(private val onboardingUseCase: OnboardingUseCase) : ViewModel() {

    fun markOnboardingComplete() {
        onboardingUseCase.markOnboardingComplete()
    }
}
