/*
 * Hosts a two-page pager of the create and join tabs, labelled through TabLayoutMediator. It
 * shares MeetingViewModel with the activity. On each view creation it seeds a meeting code only
 * when none is held yet. It reads the launching intent's dynamic link only when no link code is
 * held. Because of these checks, recreating the view keeps the earlier codes.
 */
package dordeza.meetly.app.fragment

import dordeza.meetly.app.databinding.FragmentMeetingBinding
import dordeza.meetly.app.viewmodel.MeetingViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.adapter.OnboardingViewPagerAdapter
import app.callbacks.TaskCallback
import app.session.SessionHelper
import app.ui.CreateMeetingFragment
import app.ui.HiltMeetingFragment
import app.ui.JoinMeetingFragment
import app.util.SharedUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The **Meeting** screen: a Create tab and a Join tab. A meeting code from the dynamic link
 * that opened the app goes to the Join tab.
 */
@AndroidEntryPoint
class MeetingFragment : HiltMeetingFragment() {

    @Inject
    lateinit var networkUtils: SharedUtils

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var meetingHandler: SessionHelper

    private var binding: FragmentMeetingBinding? = null

    private val viewModel: MeetingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeetingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new pair of tab fragments is built on every view creation and handed to the adapter
        // with childFragmentManager and the view's lifecycle.
        val tabs = arrayListOf<Fragment>(CreateMeetingFragment(), JoinMeetingFragment())
        binding!!.viewPager.adapter = OnboardingViewPagerAdapter(tabs, childFragmentManager, viewLifecycleOwner.lifecycle)
        TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager, TaskCallback(this)).attach()
        if (viewModel.meetingEvent.value == null) {
            viewModel.setMeetingCode(meetingHandler.generateMeetingCode())
        }
        if (viewModel.dynamicLinkCode.value == null) {
            // The lookup is asynchronous and tied to the activity, so the view may be gone when it
            // succeeds, which is why binding is reached through safe calls. When codeOf yields
            // null, neither the view model nor the current tab changes.
            FirebaseDynamicLinks.getInstance().getDynamicLink(requireActivity().intent)
                .addOnSuccessListener(requireActivity()) { data ->
                    SessionHelper.codeOf(data?.link)?.let {
                        viewModel.setDynamicLinkCode(it)
                        binding?.viewPager?.currentItem = JOIN_TAB_INDEX
                    }
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * Position of JoinMeetingFragment in the tab list: index 0 is the create tab, 1 the join
         * tab.
         */
        const val JOIN_TAB_INDEX = 1
    }
}
