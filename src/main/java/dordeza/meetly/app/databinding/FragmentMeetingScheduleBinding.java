/*
 * Inflates or wraps the schedule layout and exposes the add-schedule floating button, the
 * scheduled-meeting RecyclerView and the groupEmpty Group, whose visibility applies to all its
 * referenced views at once. inflate delegates to bind, which resolves each id once.
 */
package dordeza.meetly.app.databinding;

import dordeza.meetly.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of R.layout.fragment_meeting_schedule.
 */
public final class FragmentMeetingScheduleBinding {
    private final ConstraintLayout rootView;
    public final FloatingActionButton fabAddSchedule;
    public final Group groupEmpty;
    public final RecyclerView recyclerView;

    private FragmentMeetingScheduleBinding(ConstraintLayout rootView, FloatingActionButton fabAddSchedule,
            Group groupEmpty, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.fabAddSchedule = fabAddSchedule;
        this.groupEmpty = groupEmpty;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMeetingScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach; addView below does, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_meeting_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMeetingScheduleBinding bind(View rootView) {
        // Cast to ConstraintLayout, which the Group needs as its parent.
        return new FragmentMeetingScheduleBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.fabAddSchedule), rootView.findViewById(R.id.groupEmpty),
                rootView.findViewById(R.id.recyclerView));
    }
}
