/*
 * Click hook for rows of a FastAdapter list of MeetingScheduleItem that shares the meeting's
 * invite text when a row's share button is tapped. The text names the signed-in user, or a
 * placeholder name when no one is signed in, and adds the schedule's meeting link and code. Each
 * tap is also logged to analytics.
 */
package app.ui

import dordeza.meetly.app.R
import dordeza.meetly.app.fragment.MeetingScheduleFragment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.item.MeetingScheduleItem
import app.utils.AndroidHelpers
import com.google.android.material.button.MaterialButton
import com.google.firebase.auth.FirebaseAuth
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook

class MeetingScheduleShareHolder(
    private val fragment: MeetingScheduleFragment
) : ClickEventHook<MeetingScheduleItem>() {

    /**
     * Returning the share button attaches the click listener to that button rather than to the
     * whole row.
     */
    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        return viewHolder.itemView.findViewById<MaterialButton>(R.id.btnShareMeeting)
    }

    override fun onClick(
        v: View,
        position: Int,
        fastAdapter: FastAdapter<MeetingScheduleItem>,
        item: MeetingScheduleItem
    ) {
        val user = FirebaseAuth.getInstance().currentUser
        val userName =
            if (user != null) user.displayName else fragment.getString(R.string.all_text_unauthenticated_user_name)
        AndroidHelpers.shareText(
            fragment.requireContext(),
            fragment.getString(R.string.all_text_share_meeting_link_title),
            fragment.getString(
                R.string.all_text_share_meeting_link_desc, userName,
                item.schedule.meetingLink, item.schedule.code
            )
        )
        fragment.firebaseAnalytics.logEvent("share_click_meeting_schedule", null)
    }
}
