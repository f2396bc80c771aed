/*
 * Receives the outcome of the short dynamic link request started by the add-schedule form. On
 * failure, it restores the schedule button and shows an error toast. On success, it builds a
 * ScheduledMeeting from the link and the form values already stored on the fragment, then starts
 * saving it. It then restores the button, hides the keyboard, navigates to the result screen
 * carrying the meeting, and logs an analytics event.
 */
package app.ui;

import dordeza.meetly.app.R;
import dordeza.meetly.app.fragment.MeetingAddScheduleFragment;
import dordeza.meetly.app.model.ScheduledMeeting;
import dordeza.meetly.app.viewmodel.MeetingAddScheduleViewModel;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.io.Serializable;

import jobs.SaveScheduledMeetingJob;
import kotlin.jvm.internal.Intrinsics;
import coroutines.BuildersKt;
import app.utils.AndroidHelpers;
import utils.ButtonHelpers;

public final class ScheduleResultListener implements OnSuccessListener<ShortDynamicLink>, OnFailureListener {
    /**
     * The fragment supplies the view binding, the form values, the view model, navigation and
     * analytics.
     */
    public final MeetingAddScheduleFragment fragment;

    public ScheduleResultListener(final MeetingAddScheduleFragment fragment, final int action) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(final Exception ex) {
        MaterialButton button = fragment.binding.btnScheduleMeeting;
        ProgressBar progressBar = (ProgressBar) fragment.binding.pbScheduleMeeting;
        String string = fragment.getString(R.string.meeting_add_schedule_schedule_meeting);
        ButtonHelpers.hideButtonProgress(button, progressBar, string);
        final Context requireContext = fragment.requireContext();
        String errorMessage = fragment.getString(R.string.all_error_create_dynamic_link);
        AndroidHelpers.showToastShort(requireContext, errorMessage, 0, 2);
    }

    @Override
    public void onSuccess(final ShortDynamicLink shortDynamicLink) {
        String shortLink = String.valueOf(shortDynamicLink.getShortLink());
        String meetingCode = fragment.meetingCode;
        if (meetingCode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("meetingCode");
            throw null;
        }
        String meetingTopic = fragment.meetingTopic;
        if (meetingTopic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("meetingTopic");
            throw null;
        }
        // The full short link, scheme included, is kept on the meeting.
        final ScheduledMeeting scheduledMeeting = new ScheduledMeeting(meetingCode, meetingTopic, fragment.scheduledMillis, fragment.selectedDuration, shortLink);
        MeetingAddScheduleViewModel viewModel = fragment.getViewModel();
        // The save runs as a coroutine in the view model's scope, and launch returns at once. The
        // toast and navigation below therefore do not wait for the save to finish.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null,
                new SaveScheduledMeetingJob(viewModel, scheduledMeeting, null), 3, null);
        final Context requireContext = fragment.requireContext();
        String successMessage = fragment.getString(R.string.meeting_add_schedule_success);
        AndroidHelpers.showToastShort(requireContext, successMessage, 0, 2);
        MaterialButton button = fragment.binding.btnScheduleMeeting;
        ProgressBar progressBar = (ProgressBar) fragment.binding.pbScheduleMeeting;
        String buttonText = fragment.getString(R.string.meeting_add_schedule_schedule_meeting);
        ButtonHelpers.hideButtonProgress(button, progressBar, buttonText);
        fragment.hideKeyboard();
        NavController controller = NavHostFragment.findNavController(fragment);
        Bundle bundle = new Bundle();
        // The meeting is stored under the key "scheduledMeeting" as a Parcelable or a
        // Serializable, whichever type ScheduledMeeting implements. If it implements neither, this
        // throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ScheduledMeeting.class)) {
            bundle.putParcelable("scheduledMeeting", scheduledMeeting);
        } else if (Serializable.class.isAssignableFrom(ScheduledMeeting.class)) {
            bundle.putSerializable("scheduledMeeting", (Serializable) (Object) scheduledMeeting);
        } else {
            throw new UnsupportedOperationException(ScheduledMeeting.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        controller.navigate(R.id.action_meetingAddScheduleFragment_to_meetingAddScheduleResultFragment, bundle, null);
        FirebaseAnalytics analytics = fragment.analytics;
        // Analytics must be initialized on the fragment; the event is logged only after navigation
        // has been requested.
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        analytics.logEvent("schedule_click_mas", null);
    }
}
