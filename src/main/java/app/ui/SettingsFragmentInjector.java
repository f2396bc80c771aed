/*
 * Declares two entry points, each receiving one fragment: a MeetingScheduleFragment or a
 * MeetingFragment.
 */
package app.ui;

import dordeza.meetly.app.fragment.MeetingFragment;
import dordeza.meetly.app.fragment.MeetingScheduleFragment;

// entry points
public interface SettingsFragmentInjector {
    void injectMeetingScheduleFragment(MeetingScheduleFragment fragment);

    void visit(MeetingFragment fragment);
}
