/*
 * Entry point that the add-schedule bottom sheet's component implements to inject
 * MeetingAddScheduleFragment.
 */
package app.ui;

import dordeza.meetly.app.fragment.MeetingAddScheduleFragment;

// entry points
public interface AddScheduleFragmentInjector  {
    void injectFragment(MeetingAddScheduleFragment fragment);
}
