/*
 * Attaches a listener to a profile option view that carries both the fragment and the index of the
 * option that was tapped.
 */
package app.ui;

import dordeza.meetly.app.fragment.ProfileFragment;

import com.google.android.material.textview.MaterialTextView;

public final class ClickBinder {
    public static void bindItemClick(ProfileFragment self, int optionIndex, MaterialTextView view) {
        view.setOnClickListener(new ProfileOptionClickListener(self, optionIndex));
    }
}
