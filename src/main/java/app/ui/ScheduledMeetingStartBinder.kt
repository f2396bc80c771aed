/*
 * FastAdapter click hook for the schedule list: it binds to each row's start button and, on click,
 * starts that row's meeting through the fragment's SessionHelper.
 */
package app.ui

import dordeza.meetly.app.R
import dordeza.meetly.app.fragment.MeetingScheduleFragment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.item.MeetingScheduleItem
import com.google.android.material.button.MaterialButton
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook

/**
 * Click hook bound to each schedule row's start button: starts that meeting.
 */
class ScheduledMeetingStartBinder(
  private val fragment: MeetingScheduleFragment
) : ClickEventHook<MeetingScheduleItem>() {

  /**
   * Only the returned button gets the listener, so taps elsewhere on the row do not start the
   * meeting.
   */
  override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
    return viewHolder.itemView.findViewById<MaterialButton>(R.id.btnStartMeeting)
  }

  override fun onClick(
    v: View,
    position: Int,
    fastAdapter: FastAdapter<MeetingScheduleItem>,
    item: MeetingScheduleItem
  ) {
    fragment.meetingHandler.startMeeting(item.schedule.code!!)
  }
}
