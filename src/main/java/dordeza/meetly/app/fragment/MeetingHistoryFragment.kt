/*
 * Lists past meetings in a RecyclerView backed by a FastItemAdapter, with row hooks that copy a
 * code or rejoin a meeting. An interstitial is loaded in onCreate and its listener is
 * RejoinMeetingAction. The interstitial is reloaded through onRejoinFinished, and rejoinMeeting
 * hands a code to the session helper. The list follows the view model's meetings LiveData through
 * ObserverAdapter, bound to the view lifecycle.
 */
package dordeza.meetly.app.fragment

import dordeza.meetly.app.R
import dordeza.meetly.app.viewmodel.MeetingHistoryViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.session.SessionHelper
import app.ui.CopyCodeBinder
import app.ui.HiltMeetingHistoryFragment
import app.ui.ObserverAdapter
import app.ui.RejoinBinder
import app.ui.RejoinMeetingAction
import app.util.SharedUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import databinding.MeetingListBinding

/**
 * The screen that lists the past meetings; each row copies its code or rejoins the meeting.
 */
class MeetingHistoryFragment : HiltMeetingHistoryFragment() {

  /**
   * View binding of [R.layout.meeting_list]; set between onCreateView and onDestroyView.
   */
  @JvmField
  var binding: MeetingListBinding? = null
  lateinit var firebaseAnalytics: FirebaseAnalytics
  lateinit var networkUtils: SharedUtils
  lateinit var meetingHandler: SessionHelper
  /**
   * Scoped to this fragment, so the history query lives as long as this screen and not the
   * activity.
   */
  private val viewModel: MeetingHistoryViewModel by viewModels()
  lateinit var meetingHistoryAdapter: FastItemAdapter<GenericItem>
  /**
   * Shown before a rejoin when loaded; [RejoinMeetingAction] rejoins once it closes.
   */
  lateinit var rejoinMeetingInterstitialAd: InterstitialAd
  /**
   * The code of the meeting to rejoin when the interstitial closes.
   */
  lateinit var latestRejoinMeetingCode: String

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Created in onCreate rather than per view, so one ad load survives view recreation. Loading
    // starts at once so an ad can be ready by the first rejoin.
    rejoinMeetingInterstitialAd = InterstitialAd(requireContext())
    rejoinMeetingInterstitialAd.adUnitId = getString(R.string.meeting_history_rejoin_interstitial_ad_unit_id)
    rejoinMeetingInterstitialAd.adListener = RejoinMeetingAction(this)
    rejoinMeetingInterstitialAd.loadAd(AdRequest.Builder().build())
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = MeetingListBinding.inflate(inflater, container, false)
    this.binding = binding
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A fresh adapter per view, so hooks and items from an earlier view are not carried over.
    meetingHistoryAdapter = FastItemAdapter()
    binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
    binding!!.recyclerView.adapter = meetingHistoryAdapter
    meetingHistoryAdapter.addEventHook(CopyCodeBinder(this))
    meetingHistoryAdapter.addEventHook(RejoinBinder(this))
    // viewLifecycleOwner stops updates after onDestroyView, when binding is null and this adapter
    // belongs to the old view.
    viewModel.meetings.observe(viewLifecycleOwner, ObserverAdapter(this))
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  /**
   * The shown interstitial is used up: a new one is requested for the next rejoin.
   */
  fun onRejoinFinished() {
    rejoinMeetingInterstitialAd.loadAd(AdRequest.Builder().build())
  }

  companion object {

    const val DEFAULT_INT = 0

    @JvmStatic
    fun rejoinMeeting(fragment: MeetingHistoryFragment, meetingCode: String) {
      fragment.meetingHandler.startMeeting(meetingCode)
    }
  }
}
