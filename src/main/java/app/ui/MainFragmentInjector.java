package app.ui;

import dordeza.meetly.app.fragment.OnboardingViewPagerFragment;

// entry points
public interface MainFragmentInjector {
    /**
     * The fragment component is cast to this to inject OnboardingViewPagerFragment.
     */
    void injectOnboardingViewPagerFragment(OnboardingViewPagerFragment fragment);
}
