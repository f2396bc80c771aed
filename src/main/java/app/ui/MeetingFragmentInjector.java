package app.ui;

import dordeza.meetly.app.fragment.MeetingFragment;

// entry points
public interface MeetingFragmentInjector {
    /**
     * The fragment component is cast to this to inject MeetingFragment.
     */
    void injectFragment(MeetingFragment fragment);
}
