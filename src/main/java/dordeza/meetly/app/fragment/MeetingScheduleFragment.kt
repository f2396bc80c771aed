package dordeza.meetly.app.fragment

import dordeza.meetly.app.R
import dordeza.meetly.app.databinding.FragmentMeetingScheduleBinding
import dordeza.meetly.app.viewmodel.MeetingScheduleViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.item.MeetingScheduleItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter as ItemListAdapter
import app.session.SessionHelper
import app.transition.ScreenTransition
import app.ui.HiltMeetingScheduleFragment
import app.ui.MeetingClickListener
import app.ui.MeetingScheduleShareHolder
import app.ui.ObserverAdapter
import app.ui.ScheduledMeetingStartBinder
import app.util.SharedUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The screen that lists the scheduled meetings in a [RecyclerView] and lets users add a
 * new schedule.
 */
@AndroidEntryPoint
class MeetingScheduleFragment : HiltMeetingScheduleFragment() {

  /**
   * View binding associated with [R.layout.fragment_meeting_schedule].
   */
  @JvmField var binding : FragmentMeetingScheduleBinding? = null
  /**
   * View model associated with [MeetingScheduleViewModel].
   */
  private val viewModel : MeetingScheduleViewModel by viewModels()
  /**
   * Lateinit variable of type [FirebaseAuth] used to read the current user.
   */
  @Inject lateinit var firebaseAuth: FirebaseAuth
  /**
   * Lateinit variable of type [FirebaseAnalytics] to access the collection of Analytics data.
   */
  @Inject lateinit var firebaseAnalytics: FirebaseAnalytics
  lateinit var meetingHandler : SessionHelper
  lateinit var networkUtils : SharedUtils
  /**
   * The current user retrieved from [FirebaseAuth.getCurrentUser].
   */
  private var currentUser : FirebaseUser? = null
  /**
   * A Lateinit variable of type [ItemListAdapter] applied to the meetings [RecyclerView].
   */
  lateinit var meetingScheduleAdapter : ItemListAdapter<MeetingScheduleItem>
  /**
   * An override of a lifecycle method that instantiates values for [enterTransition]
   * and [exitTransition] as [ScreenTransition].
   *
   * @param savedInstanceState The bundle of saved values that persist, if any.
   */
  override fun onCreate(savedInstanceState : Bundle?) {
    super.onCreate(savedInstanceState)
    
    // Set in onCreate so both transitions are in place before the fragment is first shown or
    // replaced.
    enterTransition = ScreenTransition()
    exitTransition = ScreenTransition()
  }
  /**
   * An override of a lifecycle method that inflates the view binding associated with
   * [R.layout.fragment_meeting_schedule] and attaches it to the view hierarchy of this fragment.
   *
   * @param inflater The LayoutInflater object used to inflate a view of this fragment.
   * @param container The parent view the fragment's UI is attached to, if any.
   * @param savedInstanceState The bundle of saved values that persist, if any.
   * @return The root view of the [FragmentMeetingScheduleBinding].
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState : Bundle?
  ) : View {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    val binding = FragmentMeetingScheduleBinding.inflate(inflater, container, false)
    
    this.binding = binding
    
    return binding.root
  }
  /**
   * An override of a lifecycle method that ensures the binding is cleared and set to null.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    // The fragment can outlive its view, for example on the back stack, so the binding is dropped
    // here; every binding!! access is valid only between onCreateView and this point.
    binding = null
  }
  /**
   * An override of a lifecycle method that sets up the meetings list and its adapter hooks,
   * observes the meetings of the view model and assigns the click action of the add button.
   *
   * @param view The **MeetingScheduleFragment** layout's root view.
   * @param savedInstanceState The bundle of saved values that persist, if any.
   */
  override fun onViewCreated(
    view : View,
    savedInstanceState : Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    
    // Null when no user is signed in.
    currentUser = firebaseAuth.currentUser
    meetingScheduleAdapter = ItemListAdapter()
    // Must run before the adapter is attached to the recycler view below, because
    // RecyclerView.Adapter rejects this change once it has observers.
    meetingScheduleAdapter.setHasStableIds(true)
    // savedInstanceState is null on first creation and non-null after recreation.
    meetingScheduleAdapter.withSavedInstanceState(savedInstanceState)
    binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
    binding!!.recyclerView.adapter = meetingScheduleAdapter
    meetingScheduleAdapter.addEventHook(MeetingScheduleShareHolder(this))
    meetingScheduleAdapter.addEventHook(ScheduledMeetingStartBinder(this))
    // Tied to viewLifecycleOwner rather than the fragment, so the observer is removed along with
    // the view and a recreated view never adds a second one.
    viewModel.meetings.observe(viewLifecycleOwner, ObserverAdapter(this))
    binding!!.fabAddSchedule.setOnClickListener(MeetingClickListener(this))
  }
  
  companion object {
    
    const val INITIAL_PAGE_INDEX = 0
    const val DEFAULT_INT = 0
  }
}
