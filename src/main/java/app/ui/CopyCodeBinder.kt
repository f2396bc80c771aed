/*
 * Copies a history row's meeting code to the clipboard, shows the fragment's "copied" text with
 * it, and logs an analytics event. findButton picks the row's btnCopy button.
 */
package app.ui

import dordeza.meetly.app.R
import dordeza.meetly.app.fragment.MeetingHistoryFragment

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import adapter.ItemInfo
import adapter.ItemModel

import app.utils.AndroidHelpers

import com.google.android.material.button.MaterialButton

import items.HistoryItem

import listeners.BaseBinder

class CopyCodeBinder(private val fragment: MeetingHistoryFragment) : BaseBinder() {

    override fun findButton(holder: RecyclerView.ViewHolder): View? {
        return holder.itemView.findViewById<MaterialButton>(R.id.btnCopy)
    }

    override fun bind(view: View, position: Int, info: ItemInfo, model: ItemModel<*>) {
        // The cast throws ClassCastException for any model that is not a HistoryItem, so this
        // binder only fits history rows.
        model as HistoryItem
        AndroidHelpers.copyToClipboard(
            fragment.requireContext(),
            model.meeting.code,
            fragment.getString(R.string.meeting_history_meeting_code_copied)
        )
        fragment.firebaseAnalytics.logEvent("copy_click_meeting_history", null)
    }
}
