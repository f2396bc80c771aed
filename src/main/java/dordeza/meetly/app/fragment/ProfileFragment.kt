/*
 * Drives the profile options. ClickBinder ties each option row to one of the OPTION_ ids, and the
 * menu, review and sign-out flows below each hand this fragment to their listener. Call quality is
 * read from MeetingPref when the view is created. Sign-out runs inside a dialog: its button starts
 * AuthUI sign-out, and the completion goes to CallbackAction together with the dialog.
 */
package dordeza.meetly.app.fragment

import dordeza.meetly.app.R
import dordeza.meetly.app.sharedpref.MeetingPref
import dordeza.meetly.app.viewmodel.ProfileViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import app.ui.CallQualityMenuListener
import app.ui.CallbackAction
import app.ui.ClickBinder
import app.ui.HiltProfileFragment
import app.util.SharedUtils
import com.firebase.ui.auth.AuthUI
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentProfileBinding
import javax.inject.Inject

/**
 * The profile screen: call quality, a Play review request and sign-out, one option row each.
 */
@AndroidEntryPoint
class ProfileFragment : HiltProfileFragment() {

  /**
   * View binding associated with [R.layout.fragment_profile].
   */
  lateinit var binding : FragmentProfileBinding
  /**
   * View model associated with [ProfileViewModel], read as a field by the sign-out callback. It belongs to the
   * activity, so the meeting deletes that sign-out launches outlive this screen.
   */
  @JvmField val viewModel : Lazy<ProfileViewModel> = activityViewModels()
  @Inject lateinit var networkUtils: SharedUtils
  @Inject lateinit var analytics: FirebaseAnalytics

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState : Bundle?
  ) : View {
    binding = FragmentProfileBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(
    view : View,
    savedInstanceState : Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // With the default of 360 from MeetingPref, 360 is passed as the int argument of
    // profile_call_quality_value.
    binding.tvCallQuality.text = formatCallQuality(MeetingPref.callQuality)
    ClickBinder.bindItemClick(this, OPTION_CALL_QUALITY, binding.tvOptionCallQuality)
    ClickBinder.bindItemClick(this, OPTION_REVIEW, binding.tvOptionReview)
    ClickBinder.bindItemClick(this, OPTION_SIGN_OUT, binding.tvOptionSignOut)
  }

  fun formatCallQuality(quality : Int) : String = getString(R.string.profile_call_quality_value, quality)

  fun showCallQualityMenu() {
    // The menu is anchored to the current quality text, and CallQualityMenuListener receives this
    // fragment.
    val popupMenu = PopupMenu(requireContext(), binding.tvCallQuality)
    popupMenu.inflate(R.menu.menu_call_quality)
    popupMenu.setOnMenuItemClickListener(CallQualityMenuListener(this))
    popupMenu.show()
  }

  fun requestReview() {
    // The flow request is asynchronous; on completion CallbackAction receives both the fragment
    // and this same manager instance.
    val manager = review.ReviewController(requireContext())
    manager.requestReviewFlow().addOnCompleteListener(CallbackAction(this, manager))
  }

  fun showSignOutDialog() {
    // The dialog is shown before getButton is called, because its buttons exist only after show.
    val dialog = MaterialAlertDialogBuilder(requireContext())
      .setView(R.layout.dialog_sign_out)
      .setPositiveButton(R.string.profile_option_sign_out, null)
      .show()
    // Replacing the button's listener keeps the dialog open until the sign-out task completes.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { signOut(dialog) }
  }

  fun signOut(dialog : AlertDialog) {
    // The progress bar comes from dialog_sign_out; findViewById!! throws if that layout has no
    // pbSignOut.
    dialog.findViewById<View>(R.id.pbSignOut)!!.visibility = View.VISIBLE
    // Disabled so that a second tap cannot start another sign-out while the first is still
    // running.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
    AuthUI.getInstance().signOut(requireContext()).addOnCompleteListener(CallbackAction(dialog, this))
  }

  companion object {

    const val DEFAULT_INT: Int = 0x0
    /**
     * Ids passed to ClickBinder, one per option row.
     */
    const val OPTION_CALL_QUALITY = 0
    const val OPTION_REVIEW = 1
    const val OPTION_SIGN_OUT = 2
  }
}
