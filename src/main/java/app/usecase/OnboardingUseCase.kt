/*
 * Marks onboarding finished by setting AppPref.isOnboardingComplete to true.
 */
package app.usecase

import dordeza.meetly.app.sharedpref.AppPref

class OnboardingUseCase {

    fun markOnboardingComplete() {
        AppPref.isOnboardingComplete = true
    }
}
