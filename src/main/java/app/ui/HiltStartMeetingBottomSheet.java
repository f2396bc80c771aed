/*
 * Completes HiltInjectedBottomSheet for StartMeetingFragment: the component, cast to
 * StartMeetingFragmentInjector, injects it through injectFragment.
 */
package app.ui;

import dordeza.meetly.app.fragment.StartMeetingFragment;

/**
 * Hilt base for StartMeetingFragment.
 */
public abstract class HiltStartMeetingBottomSheet extends HiltInjectedBottomSheet {
    @Override
    protected void inject(Object component) {
        ((StartMeetingFragmentInjector) component).injectFragment((StartMeetingFragment) this);
    }
}
