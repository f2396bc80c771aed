/*
 * Supplies the inject step for OnboardingViewPagerFragment through MainFragmentInjector; casting
 * this works only for that subclass.
 */
package app.ui;

import dordeza.meetly.app.fragment.OnboardingViewPagerFragment;

/**
 * Hilt base for OnboardingViewPagerFragment.
 */
public abstract class HiltOnboardingViewPagerFragment extends HiltInjectedFragment {
    @Override
    protected void inject(Object component) {
        ((MainFragmentInjector) component).injectOnboardingViewPagerFragment((OnboardingViewPagerFragment) this);
    }
}
