/*
 * A FastAdapter item for one history row. Its identity comes from the meeting code. The view
 * holder looks up the code and date-time views once, so bindView only sets text.
 */
package items

import dordeza.meetly.app.R
import dordeza.meetly.app.model.Meeting
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import java.text.SimpleDateFormat

/**
 * One row of the meeting history: a past meeting with its copy and rejoin buttons.
 */
class HistoryItem(val meeting: Meeting) : AbstractItem<HistoryItem.ViewHolder>() {

  init {
    // The code is the table's key, so it identifies the row.
    identifier = meeting.code.hashCode().toLong()
  }

  /**
   * Type and layout share one resource id, so every history row uses the same view type.
   */
  override val type: Int
    get() = R.layout.item_meeting_history

  override val layoutRes: Int
    get() = R.layout.item_meeting_history

  override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

  override fun bindView(holder: ViewHolder, payloads: List<Any>) {
    super.bindView(holder, payloads)
    holder.tvMeetingCode.text = meeting.code
    // Uses the same pair of date and time patterns as the scheduled-meeting sheet, filled into the
    // same string resource.
    holder.tvMeetingDateTime.text = holder.itemView.context.getString(
      R.string.all_text_scheduled_meeting_date_time,
      SimpleDateFormat("MMM dd, yyyy").format(meeting.dateTimeInMillis),
      SimpleDateFormat("hh:mm a").format(meeting.dateTimeInMillis)
    )
  }

  class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvMeetingCode: TextView = view.findViewById(R.id.tvMeetingCode)
    val tvMeetingDateTime: TextView = view.findViewById(R.id.tvMeetingDateTime)
  }
}
