/*
 * Receives the outcome of the short-link request on the start-meeting screen. On failure, it shows
 * an error toast, logs an analytics event and dismisses the screen. On success, it hides the
 * loading state, stores the full link on the fragment and shows the link text.
 */
package app.ui;

import dordeza.meetly.app.R;
import dordeza.meetly.app.fragment.StartMeetingFragment;

import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import kotlin.text.StringsKt;
import app.utils.AndroidHelpers;

public final class StartMeetingLinkListener implements OnSuccessListener<ShortDynamicLink>, OnFailureListener {
    public final StartMeetingFragment fragment;

    public StartMeetingLinkListener(final StartMeetingFragment fragment, final int action) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(final Exception ex) {
        final Context requireContext = fragment.requireContext();
        final String string = fragment.getString(R.string.all_error_create_dynamic_link);
        AndroidHelpers.showToastShort(requireContext, string, 0, 2);
        fragment.getFirebaseAnalytics().logEvent("error_create_link_sm", null);
        // Failure closes the screen instead of leaving it waiting with no link.
        fragment.dismiss();
    }

    @Override
    public void onSuccess(final ShortDynamicLink shortDynamicLink) {
        fragment.showLoading(false);
        fragment.meetingLink = String.valueOf(shortDynamicLink.getShortLink());
        final TextView linkView = fragment.binding.tvMeetingLink;
        final String meetingLink = fragment.meetingLink;
        linkView.setText(meetingLink != null ? StringsKt.substringAfter(meetingLink, "https://", meetingLink) : null);
    }
}
