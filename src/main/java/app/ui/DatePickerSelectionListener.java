/*
 * When the user confirms a day in the Material date picker, opens a TimePickerDialog that starts
 * at the fragment's stored hour and minute. The picker's selected day goes into a Calendar in the
 * default time zone, and a TimeSetHandler receives that Calendar and the fragment to finish the
 * date-time.
 */
package app.ui;

import dordeza.meetly.app.fragment.MeetingAddScheduleFragment;

import android.app.TimePickerDialog;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Calendar;

public final class DatePickerSelectionListener implements MaterialPickerOnPositiveButtonClickListener<Long> {
    public final MeetingAddScheduleFragment fragment;
    public final MaterialDatePicker<Long> datePicker;

    public DatePickerSelectionListener(final MeetingAddScheduleFragment fragment, final MaterialDatePicker<Long> datePicker) {
        this.fragment = fragment;
        this.datePicker = datePicker;
    }

    @Override
    public final void onPositiveButtonClick(final Long selectedMillis) {
        final Calendar instance = Calendar.getInstance();
        // The day is read from the picker's own selection, which must be set here because unboxing
        // a null Long would throw.
        final Long selection = this.datePicker.getSelection();
        instance.setTimeInMillis(selection);
        // The final false argument shows the dialog as a 12-hour clock with AM/PM rather than
        // 24-hour.
        new TimePickerDialog(this.fragment.getContext(), new TimeSetHandler(this.fragment, instance), this.fragment.selectedHour, this.fragment.selectedMinute, false).show();
    }
}
