/*
 * Handles three kinds of click on the add-schedule screen, chosen by an action code fixed at
 * construction. One kind bumps the duration field by 15 and another opens a date picker that leads
 * on to a time picker. The third reads the topic, code and duration into fields on the fragment,
 * checks them in turn and, if all pass, requests a short dynamic link. The link request's outcome
 * goes to ScheduleResultListener, which reads back those same fragment fields. So the fields must
 * be filled here before the request starts.
 */
package app.ui;

import dordeza.meetly.app.R;
import dordeza.meetly.app.fragment.MeetingAddScheduleFragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.Calendar;
import java.util.concurrent.Executor;

import app.session.SessionHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import support.LibraryHelpers;

public final class MeetingAddScheduleClickListener implements View.OnClickListener {
    /**
     * 0 adds 15 to the duration and 1 opens the date picker; any other value validates the form
     * and schedules the meeting.
     */
    public final int action;
    public final MeetingAddScheduleFragment fragment;

    public MeetingAddScheduleClickListener(final MeetingAddScheduleFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 0:
                launch(fragment);
                break;
            case 1:
                invoke(fragment);
                break;
            default:
                accept(fragment);
                break;
        }
    }

    /**
     * Validates the form and, only if every check passes, starts the link request.
     */
    private void accept(final MeetingAddScheduleFragment meetingAddScheduleFragment) {
        meetingAddScheduleFragment.meetingTopic = StringsKt.trim((CharSequence) String.valueOf(
                ((TextInputEditText) meetingAddScheduleFragment.binding.etMeetingTopic).getText())).toString();
        // Spaces are removed anywhere in the code, not only at the ends; for example, " 12 34 "
        // becomes "1234".
        meetingAddScheduleFragment.meetingCode = StringsKt.replace(StringsKt.trim((CharSequence) String.valueOf(
                ((TextInputEditText) meetingAddScheduleFragment.binding.etMeetingCode).getText())).toString(),
                " ", "", false);
        // A blank, non-numeric or too-large duration becomes 0, which the duration check below
        // reports as missing.
        final Integer duration = StringsKt.toIntOrNull(String.valueOf(
                ((TextInputEditText) meetingAddScheduleFragment.binding.etMeetingDuration).getText()));
        meetingAddScheduleFragment.selectedDuration = duration != null ? duration.intValue() : 0;
        String meetingTopic = meetingAddScheduleFragment.meetingTopic;
        if (meetingTopic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("meetingTopic");
            throw null;
        }
        boolean isValidMeetingDetails;
        // Checks run in a fixed order: topic, then code, then date-time, then duration. The first
        // failure ends the chain, so at most one of the field errors set in this method appears
        // per click.
        if (StringsKt.isBlank(meetingTopic)) {
            ((TextInputLayout) meetingAddScheduleFragment.binding.tilMeetingTopic)
                    .setError(meetingAddScheduleFragment.getString(R.string.meeting_add_schedule_empty_title));
            isValidMeetingDetails = false;
        } else {
            SessionHelper sessionHelper = meetingAddScheduleFragment.getMeetingHandler();
            String meetingCode = meetingAddScheduleFragment.meetingCode;
            if (meetingCode == null) {
                Intrinsics.throwUninitializedPropertyAccessException("meetingCode");
                throw null;
            }
            if (sessionHelper.isValidMeetingCode(meetingCode)) {
                // A scheduledMillis of 0 means no date and time has been chosen yet.
                if (meetingAddScheduleFragment.scheduledMillis == 0L) {
                    ((TextInputLayout) meetingAddScheduleFragment.binding.tilMeetingDateTime)
                            .setError(meetingAddScheduleFragment.getString(R.string.meeting_add_schedule_empty_date_time));
                    isValidMeetingDetails = false;
                } else if (meetingAddScheduleFragment.selectedDuration != 0) {
                    isValidMeetingDetails = true;
                } else {
                    ((TextInputLayout) meetingAddScheduleFragment.binding.tilMeetingDuration)
                            .setError(meetingAddScheduleFragment.getString(R.string.meeting_add_schedule_empty_duration));
                    isValidMeetingDetails = false;
                }
            } else {
                isValidMeetingDetails = false;
            }
        }
        if (isValidMeetingDetails) {
            Button button = meetingAddScheduleFragment.binding.btnScheduleMeeting;
            ProgressBar progressBar = (ProgressBar) meetingAddScheduleFragment.binding.pbScheduleMeeting;
            // The button is disabled and shows only the progress bar while the request runs, so a
            // second tap cannot start another request; ScheduleResultListener restores it.
            button.setEnabled(false);
            button.setText("");
            progressBar.setVisibility(View.VISIBLE);
            FirebaseDynamicLinks instance = FirebaseDynamicLinks.getInstance();
            Task<ShortDynamicLink> task = LibraryHelpers.shortLinkAsync(instance,
                    new MeetingAddScheduleShortLinkBuilder(meetingAddScheduleFragment));
            ScheduleResultListener successListener = new ScheduleResultListener(meetingAddScheduleFragment, 0);
            // Both listeners run on the main thread because they update views and show toasts.
            Executor executor = TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(executor, successListener);
            task.addOnFailureListener(executor, new ScheduleResultListener(meetingAddScheduleFragment, 1));
        }
    }

    private void invoke(final MeetingAddScheduleFragment meetingAddScheduleFragment) {
        // Days before today cannot be picked: the picker's day cells are UTC midnights, so the
        // earliest is the picker's own today.
        final CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        constraintsBuilder.setValidator(DateValidatorPointForward.from(MaterialDatePicker.todayInUtcMilliseconds()));
        final MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.datePicker();
        // The picker opens on the current moment; the validator above still limits choices to
        // today onward.
        final Long selection = Calendar.getInstance().getTimeInMillis();
        pickerBuilder.setTitleText(R.string.meeting_add_schedule_datepicker_title);
        pickerBuilder.setSelection(selection);
        pickerBuilder.setCalendarConstraints(constraintsBuilder.build());
        final MaterialDatePicker<Long> datePicker = pickerBuilder.build();
        datePicker.addOnPositiveButtonClickListener(new DatePickerSelectionListener(meetingAddScheduleFragment, datePicker));
        // The picker's toString() is used as the fragment-manager tag.
        datePicker.show(meetingAddScheduleFragment.requireActivity().getSupportFragmentManager(), datePicker.toString());
    }

    /**
     * Adds 15 to a numeric duration, so "30" becomes "45"; blank or non-numeric text becomes "15".
     * A value near Integer.MAX_VALUE wraps to a negative number.
     */
    private void launch(final MeetingAddScheduleFragment meetingAddScheduleFragment) {
        Integer duration = StringsKt.toIntOrNull(String.valueOf(
                ((TextInputEditText) meetingAddScheduleFragment.binding.etMeetingDuration).getText()));
        if (duration != null) {
            ((TextInputEditText) meetingAddScheduleFragment.binding.etMeetingDuration).setText(String.valueOf(duration.intValue() + 15));
        } else {
            ((TextInputEditText) meetingAddScheduleFragment.binding.etMeetingDuration).setText("15");
        }
    }
}
