/*
 * Inflates or wraps the start-meeting layout and exposes a progress bar, the link text and four
 * buttons for copy, share, start and close. inflate creates the view tree and delegates to bind,
 * which performs every id lookup once, so later reads are plain field reads.
 */
package dordeza.meetly.app.databinding;

import dordeza.meetly.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of R.layout.fragment_start_meeting.
 */
public final class FragmentStartMeetingBinding {
    private final LinearLayout rootView;
    public final ProgressBar pbMeetingLink;
    public final TextView tvMeetingLink;
    public final MaterialButton btnCopyLink;
    public final MaterialButton btnShareLink;
    public final MaterialButton btnStartMeeting;
    public final MaterialButton btnClose;

    private FragmentStartMeetingBinding(LinearLayout rootView, ProgressBar pbMeetingLink, TextView tvMeetingLink, MaterialButton btnCopyLink, MaterialButton btnShareLink, MaterialButton btnStartMeeting, MaterialButton btnClose) {
        this.rootView = rootView;
        this.pbMeetingLink = pbMeetingLink;
        this.tvMeetingLink = tvMeetingLink;
        this.btnCopyLink = btnCopyLink;
        this.btnShareLink = btnShareLink;
        this.btnStartMeeting = btnStartMeeting;
        this.btnClose = btnClose;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentStartMeetingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation; the addView below attaches on request and requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_start_meeting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStartMeetingBinding bind(View rootView) {
        // The root must be a LinearLayout; the four MaterialButton parameters sit side by side, so
        // the lookup order alone decides which button lands in which field.
        return new FragmentStartMeetingBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.pbMeetingLink),
                rootView.findViewById(R.id.tvMeetingLink),
                rootView.findViewById(R.id.btnCopyLink),
                rootView.findViewById(R.id.btnShareLink),
                rootView.findViewById(R.id.btnStartMeeting),
                rootView.findViewById(R.id.btnClose));
    }
}
