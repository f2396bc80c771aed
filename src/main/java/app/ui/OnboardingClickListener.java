/*
 * Handles a click in OnboardingViewPagerFragment according to an action code fixed when the
 * listener is built.
 */
package app.ui;

import dordeza.meetly.app.fragment.OnboardingViewPagerFragment;

import android.view.View;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int action;
    public final OnboardingViewPagerFragment fragment;

    @Override
    public final void onClick(View view) {
        // Codes 0 and 1 each record a page number on the fragment before launching sign-in, each
        // with a config from a different builder; any other code, such as 2 or -1, completes
        // onboarding instead.
        switch (this.action) {
            case 0: {
                OnboardingViewPagerFragment onboardingViewPagerFragment = this.fragment;
                onboardingViewPagerFragment.currentPage = 1;
                onboardingViewPagerFragment.launchSignIn(new com.firebase.ui.auth.a_2.b_2.c_2().a());
                return;
            }
            case 1: {
                OnboardingViewPagerFragment onboardingViewPagerFragment = this.fragment;
                onboardingViewPagerFragment.currentPage = 2;
                onboardingViewPagerFragment.launchSignIn(new com.firebase.ui.auth.a_2.b_2.d_2().a());
                return;
            }
            default: {
                OnboardingViewPagerFragment onboardingViewPagerFragment = this.fragment;
                onboardingViewPagerFragment.completeOnboarding();
            }
        }
    }

    public OnboardingClickListener(OnboardingViewPagerFragment onboardingViewPagerFragment, int action) {
        this.action = action;
        this.fragment = onboardingViewPagerFragment;
    }
}
