/*
 * Turns one ScheduledMeeting into a FastAdapter row on the item_meeting_schedule layout. The
 * holder looks up its four text views once. bindView refills them from the schedule every time the
 * row is bound, so a recycled holder shows only the current item's data.
 */
package app.item

import dordeza.meetly.app.R
import dordeza.meetly.app.model.ScheduledMeeting
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import java.text.SimpleDateFormat

/**
 * One row of the schedule list: a scheduled meeting with its share and start buttons.
 */
class MeetingScheduleItem(val schedule: ScheduledMeeting) : AbstractItem<MeetingScheduleItem.ViewHolder>() {

  init {
    // The code is the table's key, so it is a stable id for the row.
    identifier = schedule.code.hashCode().toLong()
  }

  /**
   * The layout id also serves as the view type, so holders are recycled only among rows that share
   * this layout.
   */
  override val type: Int
    get() = R.layout.item_meeting_schedule

  override val layoutRes: Int
    get() = R.layout.item_meeting_schedule

  override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

  override fun bindView(holder: ViewHolder, payloads: List<Any>) {
    super.bindView(holder, payloads)
    val context = holder.itemView.context
    holder.tvTopic.text = schedule.topic
    // The date shows month, two-digit day and year, and the time uses a 12-hour clock with AM/PM,
    // both in the device's default locale and time zone.
    holder.tvMeetingDateTime.text = context.getString(
      R.string.all_text_scheduled_meeting_date_time,
      SimpleDateFormat("MMM dd, yyyy").format(schedule.dateTimeInMillis),
      SimpleDateFormat("hh:mm a").format(schedule.dateTimeInMillis)
    )
    holder.tvDuration.text = context.getString(R.string.meeting_schedule_text_duration, schedule.durationInMinutes)
    holder.tvMeetingCode.text = schedule.code
  }

  class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvTopic: TextView = view.findViewById(R.id.tvTopic)
    val tvMeetingDateTime: TextView = view.findViewById(R.id.tvMeetingDateTime)
    val tvDuration: TextView = view.findViewById(R.id.tvDuration)
    val tvMeetingCode: TextView = view.findViewById(R.id.tvMeetingCode)
  }
}
