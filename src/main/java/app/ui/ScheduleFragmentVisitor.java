/*
 * Callback contract with a single visit method that receives a MeetingScheduleFragment to act on.
 */
package app.ui;

import dordeza.meetly.app.fragment.MeetingScheduleFragment;

public interface ScheduleFragmentVisitor {
    void visit(MeetingScheduleFragment fragment);
}
