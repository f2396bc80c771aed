/*
 * Handles the rejoin button in each history row. If the fragment's interstitial ad is loaded, it
 * shows the ad. Otherwise it rejoins the row's meeting at once.
 */
package app.ui

import dordeza.meetly.app.R
import dordeza.meetly.app.fragment.MeetingHistoryFragment

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import adapter.ItemInfo
import adapter.ItemModel

import com.google.android.material.button.MaterialButton

import items.HistoryItem

import listeners.BaseBinder

class RejoinBinder(private val fragment: MeetingHistoryFragment) : BaseBinder() {

    override fun findButton(holder: RecyclerView.ViewHolder): View? {
        return holder.itemView.findViewById<MaterialButton>(R.id.btnRejoin)
    }

    override fun bind(view: View, position: Int, info: ItemInfo, model: ItemModel<*>) {
        model as HistoryItem
        if (fragment.rejoinMeetingInterstitialAd.isLoaded) {
            // Stored first because RejoinMeetingAction.onAdClosed rejoins with
            // latestRejoinMeetingCode, not with this model.
            fragment.latestRejoinMeetingCode = model.meeting.code
            fragment.rejoinMeetingInterstitialAd.show()
        } else {
            MeetingHistoryFragment.rejoinMeeting(fragment, model.meeting.code)
        }
    }

}
