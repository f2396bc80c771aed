/*
 * Inflates or wraps the create-meeting layout and exposes its code input layout, the code field
 * and the slide-to-act button as typed fields. inflate builds the view tree and hands it to bind,
 * which looks each view up by id once, so later reads of the fields are plain field reads.
 */
package databinding;

import dordeza.meetly.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ncorti.slidetoact.SlideToActView;

/**
 * View binding of R.layout.fragment_create_meeting.
 */
public final class CreateMeetingBinding {
    private final LinearLayout rootView;
    public final TextInputLayout tilMeetingCode;
    public final TextInputEditText etMeetingCode;
    public final SlideToActView btnCreateMeeting;

    private CreateMeetingBinding(LinearLayout rootView, TextInputLayout tilMeetingCode, TextInputEditText etMeetingCode, SlideToActView btnCreateMeeting) {
        this.rootView = rootView;
        this.tilMeetingCode = tilMeetingCode;
        this.etMeetingCode = etMeetingCode;
        this.btnCreateMeeting = btnCreateMeeting;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CreateMeetingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater take only layout parameters from parent; attaching
        // happens below, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_create_meeting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CreateMeetingBinding bind(View rootView) {
        // The root cast requires a LinearLayout at the top of the layout; each findViewById result
        // is inferred to the matching constructor parameter type.
        return new CreateMeetingBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tilMeetingCode),
                rootView.findViewById(R.id.etMeetingCode),
                rootView.findViewById(R.id.btnCreateMeeting));
    }
}
