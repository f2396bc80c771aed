/*
 * Inflates or wraps the meeting layout and exposes a TabLayout and a ViewPager2 as fields. The
 * binding only finds the two views; nothing in it links tabs to pages.
 */
package dordeza.meetly.app.databinding;

import dordeza.meetly.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of R.layout.fragment_meeting.
 */
public final class FragmentMeetingBinding {
    private final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private FragmentMeetingBinding(LinearLayout rootView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMeetingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached; the addView below attaches when asked, needing a non-null parent.
        View root = inflater.inflate(R.layout.fragment_meeting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMeetingBinding bind(View rootView) {
        // The root must be a LinearLayout or the cast throws.
        return new FragmentMeetingBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tabLayout),
                rootView.findViewById(R.id.viewPager));
    }
}
