/*
 * One listener per profile option row. The index fixed at construction decides whether a click
 * opens the call-quality menu, requests a review or shows the sign-out dialog; the clicked view is
 * not used.
 */
package app.ui;

import dordeza.meetly.app.fragment.ProfileFragment;

import android.view.View;

/**
 * Click listener of one profile option row; the option index picks the profile action.
 */
public final class ProfileOptionClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int optionIndex;

    public ProfileOptionClickListener(ProfileFragment fragment, int optionIndex) {
        this.fragment = fragment;
        this.optionIndex = optionIndex;
    }

    @Override
    public final void onClick(View view) {
        // An index that matches none of the three constants makes the click do nothing.
        switch (optionIndex) {
            case ProfileFragment.OPTION_CALL_QUALITY:
                fragment.showCallQualityMenu();
                break;
            case ProfileFragment.OPTION_REVIEW:
                fragment.requestReview();
                break;
            case ProfileFragment.OPTION_SIGN_OUT:
                fragment.showSignOutDialog();
                break;
        }
    }
}
