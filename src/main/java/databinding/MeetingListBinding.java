/*
 * Inflates or wraps the meeting-list layout and exposes its RecyclerView and the groupEmpty Group.
 * A ConstraintLayout Group sets the visibility of all its referenced views together, so one call
 * on groupEmpty shows or hides the whole empty state.
 */
package databinding;

import dordeza.meetly.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of R.layout.meeting_list (the meeting history list).
 */
public final class MeetingListBinding {
    private final ConstraintLayout rootView;
    public final Group groupEmpty;
    public final RecyclerView recyclerView;

    private MeetingListBinding(ConstraintLayout rootView, Group groupEmpty, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.groupEmpty = groupEmpty;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MeetingListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; attaching to parent, which must then be non-null, happens
        // below.
        View root = inflater.inflate(R.layout.meeting_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MeetingListBinding bind(View rootView) {
        // The root is cast to ConstraintLayout, matching the Group, which needs one.
        return new MeetingListBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.groupEmpty),
                rootView.findViewById(R.id.recyclerView));
    }
}
