/*
 * Hosts the create-meeting screen. It inflates the view binding, observes the activity-scoped
 * meeting events, and hands the slide button to CreateMeetingSlideListener, which reads the typed
 * code through getMeetingCode. The binding exists only between onCreateView and onDestroyView, so
 * the listener and helper must run while the view is alive.
 */
package app.ui

import dordeza.meetly.app.viewmodel.MeetingViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

import databinding.CreateMeetingBinding

import javax.inject.Inject

import app.session.SessionHelper

@AndroidEntryPoint
class CreateMeetingFragment : HiltCreateMeetingFragment() {

    @JvmField
    var binding: CreateMeetingBinding? = null

    /**
     * Scoped to the activity, so other fragments of that activity asking for MeetingViewModel get
     * this same instance.
     */
    private val viewModel: MeetingViewModel by activityViewModels()

    @Inject
    lateinit var meetingHandler: SessionHelper

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    companion object {
        const val DEFAULT_VALUE = 0

        fun getMeetingCode(fragment: CreateMeetingFragment): String {
            // Removes every space, so " ab c " becomes "abc". It throws if called after
            // onDestroyView, because binding is null then.
            return fragment.binding!!.etMeetingCode.text.toString().trim().replace(" ", "")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CreateMeetingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here keeps the fragment from holding the destroyed view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.meetingEvent.observe(viewLifecycleOwner, ObserverAdapter(this))
        binding!!.btnCreateMeeting.onSlideToActAnimationEventListener = CreateMeetingSlideListener(this)
    }

}
