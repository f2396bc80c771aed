/*
 * Inflates or wraps the profile layout and exposes its call-quality text and three option entries
 * as typed fields. inflate creates the views and delegates to bind, which resolves each id once
 * under the root, so the fields stay fixed for the binding's lifetime.
 */
package databinding;

import dordeza.meetly.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of R.layout.fragment_profile.
 */
public final class FragmentProfileBinding {
    private final LinearLayout rootView;
    public final TextView tvCallQuality;
    public final MaterialTextView tvOptionCallQuality;
    public final MaterialTextView tvOptionReview;
    public final MaterialTextView tvOptionSignOut;

    private FragmentProfileBinding(LinearLayout rootView, TextView tvCallQuality, MaterialTextView tvOptionCallQuality,
            MaterialTextView tvOptionReview, MaterialTextView tvOptionSignOut) {
        this.rootView = rootView;
        this.tvCallQuality = tvCallQuality;
        this.tvOptionCallQuality = tvOptionCallQuality;
        this.tvOptionReview = tvOptionReview;
        this.tvOptionSignOut = tvOptionSignOut;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so only layout parameters come from parent; the optional addView
        // below does the attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProfileBinding bind(View rootView) {
        // Throws ClassCastException if the layout's root is not a LinearLayout; the four lookups
        // run in the constructor's parameter order.
        return new FragmentProfileBinding((LinearLayout) rootView, rootView.findViewById(R.id.tvCallQuality),
                rootView.findViewById(R.id.tvOptionCallQuality), rootView.findViewById(R.id.tvOptionReview),
                rootView.findViewById(R.id.tvOptionSignOut));
    }
}
