/*
 * One click listener serving two unrelated buttons, selected by kind, which the chosen constructor
 * fixes. Kind 0 builds a calendar insert intent from a ScheduledMeeting and starts it if some app
 * can handle it, otherwise shows a toast, and logs an analytics event in either case. Every other
 * kind treats the fields as sign-in objects and, if the device has a network connection, starts
 * provider sign-in from AuthMethodPickerActivity, otherwise showing a snackbar. The three fields
 * are typed Object and cast in onClick, so they only hold the right types when set through the
 * matching constructor.
 */
package app.ui;

import dordeza.meetly.app.R;
import dordeza.meetly.app.fragment.MeetingAddScheduleResultFragment;
import dordeza.meetly.app.model.ScheduledMeeting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;

import app.utils.AndroidHelpers;

import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import signin.ProviderSignIn;

import java.util.Calendar;
import java.util.Collection;

public final class ScheduleClickListener implements View.OnClickListener {
    /**
     * 0 selects the calendar action and 1 selects sign-in; the switch sends every value other than
     * 0 to sign-in.
     */
    public final int kind;
    /**
     * owner, payload and details hold different types per kind; the casts in onClick throw
     * ClassCastException if they do not match.
     */
    public final Object owner;
    public final Object payload;
    public final Object details;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MeetingAddScheduleResultFragment meetingAddScheduleResultFragment = (MeetingAddScheduleResultFragment)this.owner;
                String eventText = (String)this.payload;
                ScheduledMeeting scheduledMeeting = (ScheduledMeeting)this.details;
                // The event description is formatted from a string resource with the event text,
                // meeting link and meeting code.
                String description = meetingAddScheduleResultFragment.getString(R.string.meeting_add_schedule_result_event_description, eventText, scheduledMeeting.getMeetingLink(), scheduledMeeting.getCode());
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(scheduledMeeting.getDateTimeInMillis());
                // Taken before the duration is added, so this is the start time.
                long timeInMillis = calendar.getTimeInMillis();
                // The end time is the start plus the duration. For
                // example, a 10:00 start with 45 minutes ends at 10:45.
                calendar.add(Calendar.MINUTE, scheduledMeeting.getDurationInMinutes());
                long endTimeInMillis = calendar.getTimeInMillis();
                // The extra keys used here are the CalendarContract names for an event's title,
                // description, begin time and end time.
                Intent intent = new Intent("android.intent.action.INSERT");
                final Uri contentUri = CalendarContract.Events.CONTENT_URI;
                intent.setData(contentUri);
                intent.putExtra("title", scheduledMeeting.getTopic());
                intent.putExtra("description", description);
                intent.putExtra("beginTime", timeInMillis);
                intent.putExtra("endTime", endTimeInMillis);
                // Checking first avoids
                // ActivityNotFoundException when no calendar app exists; a toast is shown instead.
                final Collection queryIntentActivities = meetingAddScheduleResultFragment.requireContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (!queryIntentActivities.isEmpty()) {
                    meetingAddScheduleResultFragment.startActivity(intent);
                }
                else {
                    final Context requireContext = meetingAddScheduleResultFragment.requireContext();
                    final String message = meetingAddScheduleResultFragment.getString(R.string.meeting_add_schedule_result_no_calendar_app);
                    AndroidHelpers.showToastShort(requireContext, message, 0, 2);
                }
                // The event is logged whether the calendar app opened or the toast was shown.
                final FirebaseAnalytics firebaseAnalytics = meetingAddScheduleResultFragment.firebaseAnalytics;
                firebaseAnalytics.logEvent("add_to_calendar_masr", null);
                return;
            }
            default: {
                AuthMethodPickerActivity authMethodPickerActivity = (AuthMethodPickerActivity)this.owner;
                ProviderSignIn providerSignIn = (ProviderSignIn)this.payload;
                com.firebase.ui.auth.a_2.b_2 providerConfig = (com.firebase.ui.auth.a_2.b_2)this.details;
                ConnectivityManager connectivityManager = (ConnectivityManager)authMethodPickerActivity.getApplicationContext().getSystemService("connectivity");
                // Counts as offline when there is no ConnectivityManager, no active network, or an
                // active network that is neither connected nor connecting.
                final boolean offline = connectivityManager == null || connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
                if (offline) {
                    // Sign-in is not started while offline.
                    Snackbar.make(authMethodPickerActivity.findViewById(android.R.id.content), authMethodPickerActivity.getString(R.string.fui_no_internet), Snackbar.LENGTH_SHORT).show();
                    return;
                }
                // Sign-in starts only after the connectivity check passes, using the activity and
                // a value taken from the provider config.
                providerSignIn.startSignIn(authMethodPickerActivity.G(), authMethodPickerActivity, providerConfig.v);
            }
        }
    }

    /**
     * Fixes kind 0, so onClick treats the fields as a fragment, event text and scheduled meeting.
     */
    public ScheduleClickListener(MeetingAddScheduleResultFragment meetingAddScheduleResultFragment, String eventText, ScheduledMeeting scheduledMeeting) {
        this.kind = 0;
        this.owner = meetingAddScheduleResultFragment;
        this.payload = eventText;
        this.details = scheduledMeeting;
    }

    /**
     * Fixes kind 1, so onClick takes the sign-in branch with these three objects.
     */
    public ScheduleClickListener(AuthMethodPickerActivity authMethodPickerActivity, ProviderSignIn providerSignIn, com.firebase.ui.auth.a_2.b_2 providerConfig) {
        this.kind = 1;
        this.owner = authMethodPickerActivity;
        this.payload = providerSignIn;
        this.details = providerConfig;
    }
}
