/*
 * Inflates or wraps the join-meeting layout and exposes the code input layout, the code field and
 * the join button. inflate builds the tree and delegates to bind; the field names follow the
 * layout ids meetingCodeLayout and meetingCodeInput rather than the til and et prefixes used
 * elsewhere.
 */
package databinding;

import dordeza.meetly.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of R.layout.fragment_join_meeting.
 */
public final class JoinMeetingBinding {
    private final LinearLayout rootView;
    public final TextInputLayout meetingCodeLayout;
    public final TextInputEditText meetingCodeInput;
    public final MaterialButton btnJoinMeeting;

    private JoinMeetingBinding(LinearLayout rootView, TextInputLayout meetingCodeLayout, TextInputEditText meetingCodeInput, MaterialButton btnJoinMeeting) {
        this.rootView = rootView;
        this.meetingCodeLayout = meetingCodeLayout;
        this.meetingCodeInput = meetingCodeInput;
        this.btnJoinMeeting = btnJoinMeeting;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static JoinMeetingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching; with attachToParent true the view is added
        // below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_join_meeting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static JoinMeetingBinding bind(View rootView) {
        // The root must be a LinearLayout or the cast throws; each lookup is inferred to its
        // constructor parameter's type.
        return new JoinMeetingBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.meetingCodeLayout),
                rootView.findViewById(R.id.meetingCodeInput),
                rootView.findViewById(R.id.btnJoinMeeting));
    }
}
