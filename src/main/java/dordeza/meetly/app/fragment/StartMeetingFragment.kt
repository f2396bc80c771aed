/*
 * Builds a short dynamic link for the meeting code from the nav args and offers copy, share, start
 * and close. onCreate loads an interstitial; closing that ad starts the meeting and dismisses the
 * sheet. onViewCreated wires the four buttons to StartMeetingClickListener, telling them apart by
 * an index. It then requests the short link and shows a spinner until StartMeetingLinkListener
 * handles success (0) or failure (1).
 */
package dordeza.meetly.app.fragment

import dordeza.meetly.app.R
import dordeza.meetly.app.databinding.FragmentStartMeetingBinding
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.session.SessionHelper
import app.ui.HiltStartMeetingBottomSheet
import app.ui.StartMeetingClickListener
import app.ui.StartMeetingLinkListener
import app.util.SharedUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import dagger.hilt.android.AndroidEntryPoint
import support.LibraryHelpers
import javax.inject.Inject

/**
 * The sheet shown for a new meeting: its short link (copy, share) and the start button. When an
 * interstitial is shown first, the meeting starts once the ad is closed.
 */
@AndroidEntryPoint
class StartMeetingFragment : HiltStartMeetingBottomSheet() {

    @Inject
    lateinit var networkUtils: SharedUtils

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var meetingHandler: SessionHelper

    @JvmField
    var binding: FragmentStartMeetingBinding? = null

    /**
     * Starts as null and is never written in this class, so readers must handle null.
     */
    @JvmField
    var meetingLink: String? = null

    val args: StartMeetingFragmentArgs by navArgs()

    lateinit var interstitialAd: InterstitialAd

    /**
     * Read fresh on every access, so it reflects sign-in changes made after the sheet opened.
     */
    val firebaseUser: FirebaseUser?
        get() = FirebaseAuth.getInstance().currentUser

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        interstitialAd = InterstitialAd(requireContext())
        interstitialAd.setAdUnitId(getString(R.string.start_meeting_interstitial_ad_unit_id))
        interstitialAd.setAdListener(object : AdListener() {
            override fun onAdClosed() {
                // The code is taken from args when the ad closes, so the meeting started is the
                // same one the link was built for.
                startMeeting(args.meetingCode)
                dismiss()
            }
        })
        // Requested as soon as the sheet is created, before any tap on start.
        interstitialAd.loadAd(AdRequest.Builder().build())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStartMeetingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The second argument picks the action, going by the buttons the listeners are set on: 0
        // copy, 1 share, 2 start, 3 close.
        binding!!.btnCopyLink.setOnClickListener(StartMeetingClickListener(this, 0))
        binding!!.btnShareLink.setOnClickListener(StartMeetingClickListener(this, 1))
        binding!!.btnStartMeeting.setOnClickListener(StartMeetingClickListener(this, 2))
        binding!!.btnClose.setOnClickListener(StartMeetingClickListener(this, 3))
        showLoading(true)
        // The long link from SessionHelper.meetingLink becomes the deep link, and
        // DYNAMIC_LINK_PREFIX is the short-link domain.
        LibraryHelpers.shortLinkAsync(FirebaseDynamicLinks.getInstance()) {
            it.setLink(Uri.parse(SessionHelper.meetingLink(args.meetingCode)))
                .setDomainUriPrefix(SessionHelper.DYNAMIC_LINK_PREFIX)
        }
            .addOnSuccessListener(requireActivity(), StartMeetingLinkListener(this, 0))
            .addOnFailureListener(requireActivity(), StartMeetingLinkListener(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun showLoading(loading: Boolean) {
        // The spinner and the link text are always shown in opposite states. Calling this after
        // onDestroyView throws on binding!!.
        binding!!.pbMeetingLink.isVisible = loading
        binding!!.tvMeetingLink.isVisible = !loading
    }

    fun startMeeting(code: String) {
        meetingHandler.startMeeting(code)
    }
}
