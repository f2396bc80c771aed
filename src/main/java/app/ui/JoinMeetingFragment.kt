/*
 * Reads the typed code with its spaces removed and passes it to SessionHelper.startMeeting only if
 * isValidMeetingCode accepts it; other input is dropped without a message. The binding exists from
 * onCreateView to onDestroyView, and the click and LiveData handlers reach it through !!. Injected
 * fields are set on attach, before the view is created.
 */
package app.ui

import dordeza.meetly.app.viewmodel.MeetingViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.session.SessionHelper
import app.util.SharedUtils
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import databinding.JoinMeetingBinding
import javax.inject.Inject

/**
 * The Join tab of the **Meeting** screen: starts the meeting whose code the user typed, or that
 * a dynamic link gave.
 */
@AndroidEntryPoint
class JoinMeetingFragment : HiltJoinMeetingFragment() {

    @JvmField
    var binding: JoinMeetingBinding? = null

    private val viewModel: MeetingViewModel by activityViewModels()

    @Inject
    lateinit var networkUtils: SharedUtils

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var meetingHandler: SessionHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = JoinMeetingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again for a new view.
        viewModel.dynamicLinkCode.observe(viewLifecycleOwner, ObserverAdapter(this))
        binding!!.btnJoinMeeting.setOnClickListener { joinMeeting() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun joinMeeting() {
        // Example: 'abc 123 xyz' becomes 'abc123xyz', nine characters, which passes; only spaces
        // are removed, so a dash still fails.
        val code = binding!!.meetingCodeInput.text.toString().replace(" ", "")
        if (meetingHandler.isValidMeetingCode(code)) {
            meetingHandler.startMeeting(code)
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
