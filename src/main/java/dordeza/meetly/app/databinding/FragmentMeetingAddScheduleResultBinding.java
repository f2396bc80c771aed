/*
 * Inflates or wraps the schedule-result layout and exposes the add-to-calendar button and four
 * text views for code, date-time, link and topic. inflate creates the view tree and delegates to
 * bind; bind does the only id lookups, so later field reads always return the views found then.
 */
package dordeza.meetly.app.databinding;

import dordeza.meetly.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of R.layout.fragment_meeting_add_schedule_result.
 */
public final class FragmentMeetingAddScheduleResultBinding {
    private final LinearLayout rootView;
    public final MaterialButton btnAddToCalendar;
    public final TextView tvMeetingCode;
    public final TextView tvMeetingDateTime;
    public final TextView tvMeetingLink;
    public final TextView tvTopic;

    private FragmentMeetingAddScheduleResultBinding(LinearLayout rootView, MaterialButton btnAddToCalendar,
            TextView tvMeetingCode, TextView tvMeetingDateTime, TextView tvMeetingLink, TextView tvTopic) {
        this.rootView = rootView;
        this.btnAddToCalendar = btnAddToCalendar;
        this.tvMeetingCode = tvMeetingCode;
        this.tvMeetingDateTime = tvMeetingDateTime;
        this.tvMeetingLink = tvMeetingLink;
        this.tvTopic = tvTopic;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMeetingAddScheduleResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Only layout parameters come from parent here; when attachToParent is true the view is
        // added below, so parent must not be null.
        View root = inflater.inflate(R.layout.fragment_meeting_add_schedule_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMeetingAddScheduleResultBinding bind(View rootView) {
        // The root must be a LinearLayout; the five lookups follow the constructor's parameter
        // order, button first.
        return new FragmentMeetingAddScheduleResultBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.btnAddToCalendar), rootView.findViewById(R.id.tvMeetingCode),
                rootView.findViewById(R.id.tvMeetingDateTime), rootView.findViewById(R.id.tvMeetingLink),
                rootView.findViewById(R.id.tvTopic));
    }
}
