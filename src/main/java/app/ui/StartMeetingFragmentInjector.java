/*
 * Declares the injection hook for StartMeetingFragment that a component would implement.
 */
package app.ui;

import dordeza.meetly.app.fragment.StartMeetingFragment;

// entry points
public interface StartMeetingFragmentInjector {
    void injectFragment(StartMeetingFragment fragment);
}
