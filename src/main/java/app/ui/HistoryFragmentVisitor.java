/*
 * Callback contract with a single visit method that receives a MeetingHistoryFragment to act on.
 */
package app.ui;

import dordeza.meetly.app.fragment.MeetingHistoryFragment;

public interface HistoryFragmentVisitor {
    void visit(MeetingHistoryFragment fragment);
}
