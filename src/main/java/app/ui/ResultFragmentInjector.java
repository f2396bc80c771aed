/*
 * Entry point that the result sheet's component implements to inject
 * MeetingAddScheduleResultFragment.
 */
package app.ui;

import dordeza.meetly.app.fragment.MeetingAddScheduleResultFragment;

// entry points
public interface ResultFragmentInjector {
    void injectFragment(MeetingAddScheduleResultFragment fragment);
}
