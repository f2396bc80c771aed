/*
 * Handles the time picked for the add-schedule screen. It writes the hour and minute into the
 * captured calendar, which keeps the date it already held, and stores the resulting epoch
 * milliseconds on the fragment. It then formats those milliseconds into date and time text for the
 * field and records the picked hour and minute.
 */
package app.ui;

import dordeza.meetly.app.R;
import dordeza.meetly.app.fragment.MeetingAddScheduleFragment;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSetHandler implements TimePickerDialog.OnTimeSetListener {
    public final MeetingAddScheduleFragment fragment;
    public final Calendar calendar;

    public TimeSetHandler(MeetingAddScheduleFragment fragment, Calendar calendar) {
        this.fragment = fragment;
        this.calendar = calendar;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        MeetingAddScheduleFragment self = this.fragment;
        Calendar calendar = this.calendar;
        Intrinsics.checkNotNullParameter(self, "this$0");

        databinding.FragmentMeetingAddScheduleBinding scheduleBinding = self.binding;
        Intrinsics.checkNotNull(scheduleBinding);
        // Clears any earlier validation error on the field now that a time has been chosen.
        scheduleBinding.tilMeetingDateTime.setError(null);

        // Seconds and milliseconds keep whatever the calendar already held.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        self.scheduledMillis = calendar.getTimeInMillis();
        String date = new SimpleDateFormat("MMM dd, yyyy").format(Long.valueOf(self.scheduledMillis));
        // Both patterns use the default locale and time zone. hh is the 12-hour clock, so hour 14
        // and minute 5 show as 02:05 PM.
        String time = new SimpleDateFormat("hh:mm a").format(Long.valueOf(self.scheduledMillis));

        scheduleBinding.etMeetingDateTime.setText(self.getString(R.string.all_text_scheduled_meeting_date_time, date, time));
        self.selectedHour = hourOfDay;
        self.selectedMinute = minute;
    }
}
