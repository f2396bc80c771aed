package dordeza.meetly.app.fragment

import dordeza.meetly.app.R
import dordeza.meetly.app.databinding.FragmentOnboardingViewPagerBinding
import dordeza.meetly.app.sharedpref.AppPref
import dordeza.meetly.app.viewmodel.OnboardingViewPagerViewModel
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.adapter.OnboardingViewPagerAdapter
import app.callbacks.TaskCallback
import app.transition.ScreenTransition
import app.ui.HiltOnboardingViewPagerFragment
import app.ui.OnboardingClickListener
import app.ui.OnboardingHistoryFragment
import app.ui.OnboardingMeetingFragment
import app.ui.OnboardingScheduleFragment
import app.ui.OnboardingToMeetingDirections
import app.utils.NavigationUtils
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The parent fragment responsible for facilitating the **Onboarding** feature. This class
 * manages the host [ViewPager2] for onboarding steps, alongside the state of the screen and
 * the resources used to render elements.
 */
@AndroidEntryPoint
class OnboardingViewPagerFragment : HiltOnboardingViewPagerFragment() {

  /**
   * Lateinit variable of type [FirebaseAnalytics] to access the collection of Analytics data.
   */
  @Inject lateinit var firebaseAnalytics: FirebaseAnalytics
  /**
   * View binding associated with [R.layout.fragment_onboarding_view_pager].
   */
  private var binding : FragmentOnboardingViewPagerBinding? = null
  /**
   * View model associated with [OnboardingViewPagerViewModel].
   */
  private val viewModel : OnboardingViewPagerViewModel by viewModels()
  /**
   * An int constant representing the number of pages to be rendered by the [ViewPager2].
   */
  private val pageCount : Int = 3
  /**
   * An int variable holding a page value, initialised to [pageCount].
   */
  @JvmField var currentPage : Int = pageCount
  /**
   * The sign-in provider chosen last, read by the sign-in result in [TaskCallback].
   */
  @JvmField var signInMethod : SignInMethods = SignInMethods.UNKNOWN
  /**
   * An override of a lifecycle method that instantiates the value for [exitTransition]
   * as [ScreenTransition].
   *
   * @param savedInstanceState The bundle of saved values that persist, if any.
   */
  override fun onCreate(savedInstanceState : Bundle?) {
    super.onCreate(savedInstanceState)
    
    // Only an exit transition is set, so this screen enters without one.
    exitTransition = ScreenTransition()
  }
  /**
   * An override of a lifecycle method that inflates the view binding associated with
   * [R.layout.fragment_onboarding_view_pager] and attaches it to the view hierarchy
   * of this fragment.
   *
   * @param inflater The LayoutInflater object used to inflate a view of this fragment.
   * @param container The parent view the fragment's UI is attached to, if any.
   * @param savedInstanceState The bundle of saved values that persist, if any.
   * @return The root view of the [FragmentOnboardingViewPagerBinding].
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState : Bundle?
  ) : View {
    val binding = FragmentOnboardingViewPagerBinding.inflate(inflater, container, false)
    
    this.binding = binding
    
    return binding.root
  }
  /**
   * An override of a lifecycle method that ensures the [pageChangeCallback] is unregistered
   * and the binding gets cleared and set to null.
   */
  override fun onDestroyView() {
    // Runs before binding is nulled because it reaches the view pager through binding; it must be
    // given the same callback instance that onViewCreated registered.
    binding!!.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    super.onDestroyView()
    binding = null
  }
  /**
   * An override of a lifecycle method that instantiates the [OnboardingMeetingFragment],
   * [OnboardingHistoryFragment] and [OnboardingScheduleFragment] fragments and attaches
   * them to the [ViewPager2]. The buttons are also assigned an associated click action
   * that triggers respective listener.
   *
   * @param view The **OnboardingViewPagerFragment** layout's root view.
   * @param savedInstanceState The bundle of saved values that persist, if any.
   */
  override fun onViewCreated(
    view : View,
    savedInstanceState : Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    
    // The order of this list fixes the indices 0, 1 and 2 that onPageSelected maps to the three
    // dots, and its size must equal pageCount.
    val toArrayList = arrayListOf(OnboardingMeetingFragment(), OnboardingHistoryFragment(), OnboardingScheduleFragment())
    // The adapter gets childFragmentManager and this fragment's lifecycle, so the page fragments
    // are children of this fragment.
    val onboardingPagerAdapter = OnboardingViewPagerAdapter(
      toArrayList,
      childFragmentManager,
      lifecycle
    )
    
    binding!!.viewPager.setAdapter(onboardingPagerAdapter)
    // Registered on every view creation and unregistered in onDestroyView, so a recreated view
    // holds exactly one registration.
    binding!!.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    binding!!.btnSignInGoogle.setOnClickListener(OnboardingClickListener(this, 1))
    binding!!.btnSignInEmail.setOnClickListener(OnboardingClickListener(this, 0))
    binding!!.btnSignInSkip.setOnClickListener(OnboardingClickListener(this, 2))
    // A launch after onboarding goes on to the meeting screen; coming back here from a resumed
    // activity (sign-out) or a recreation stays.
    if (savedInstanceState == null && AppPref.isOnboardingComplete &&
      !requireActivity().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) completeOnboarding()
  }
  /**
   * A [ViewPager2.OnPageChangeCallback] instance used to trigger changes to the view hierarchy
   * based on the current page that is rendered.
   */
  private var pageChangeCallback : ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
    // Fires only while registered, which is between onViewCreated and onDestroyView, so binding is
    // non-null here.
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
      // Continuous page position, from 0 on the first page to pageCount - 1 on the last.
      val order = position + positionOffset
      // Scales the position into the 0..1 range of the Lottie progress; with three pages, position
      // 1 and offset 0.5 give 1.5 / 2 = 0.75. This is Float division, so a pageCount of 1 would
      // give NaN rather than throw.
      val relativeProgress = order / (pageCount - 1)
      
      binding!!.lottieAnimationView.setProgress(relativeProgress)
    }

    override fun onPageSelected(position: Int) {
      // Exactly one dot is shown as selected for each page; a position outside 0..2 leaves the
      // dots unchanged.
      when (position) {

        INITIAL_PAGE_INDEX     -> {
          
          binding!!.lastProgressIndicatorDot.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_progress_indicator_dots_deselected
          )
          binding!!.middleProgressIndicatorDot.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_progress_indicator_dots_deselected
          )
          binding!!.initialProgressIndicatorDot.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_progress_indicator_dots_selected
          )
        }
        
        1     -> {

          binding!!.lastProgressIndicatorDot.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_progress_indicator_dots_deselected
          )
          binding!!.middleProgressIndicatorDot.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_progress_indicator_dots_selected
          )
          binding!!.initialProgressIndicatorDot.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_progress_indicator_dots_deselected
          )
        }
        
        2     -> {
  
          binding!!.lastProgressIndicatorDot.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_progress_indicator_dots_selected
          )
          binding!!.middleProgressIndicatorDot.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_progress_indicator_dots_deselected
          )
          binding!!.initialProgressIndicatorDot.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_progress_indicator_dots_deselected
          )
        }
      }
    }
  }
  /**
   * Helper method that marks the **Onboarding** feature as completed in [AppPref] and
   * then navigates the user over to the **Meeting** screen.
   */
  fun completeOnboarding() {
    viewModel.markOnboardingComplete()
    
    NavigationUtils.navigate(findNavController(), OnboardingToMeetingDirections(null))
  }
  /**
   * Helper method responsible for initiating **Sign In**. It builds the sign-in intent with the
   * given provider, the terms of service and privacy policy URLs and the app theme, and
   * launches it.
   *
   * @param idpConfig The [AuthUI.IdpConfig] instance for [AuthUI].
   */
  fun launchSignIn(idpConfig : AuthUI.IdpConfig) {
    signInMethod = SignInMethods.ofPage(currentPage)
    // setAvailableProviders takes a list, so the single provider is wrapped and becomes the only
    // sign-in option offered.
    val wrap = listOf(idpConfig)
    // Bound to the default FirebaseApp instance.
    val authUi = AuthUI.getInstance(FirebaseApp.getInstance())
    val signInIntent = authUi.createSignInIntentBuilder()
      .setAvailableProviders(wrap)
      .setTosAndPrivacyPolicyUrls(
        getString(R.string.app_terms_of_service_url),
        getString(R.string.app_privacy_policy_url)
      )
      .setTheme(R.style.Theme_Meetly)
      .build()

    // signInLauncher is registered in a property initialiser because registerForActivityResult
    // must be called before the fragment reaches CREATED; launching later from a click is allowed,
    // and the result goes to TaskCallback.
    signInLauncher.launch(signInIntent)
  }
  /**
   * Called once **Sign In** has succeeded: the user is in, as after [completeOnboarding].
   */
  fun onSignedIn() = completeOnboarding()
  /**
   * An [ActivityResultLauncher] whose result is passed to [TaskCallback] once
   * **Sign In** has been completed.
   */
  private val signInLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(FirebaseAuthUIActivityResultContract(), TaskCallback(this))
  
  companion object {
    
    /**
     * The index of the page that is rendered initially when the [ViewPager2] is instantiated.
     */
    const val INITIAL_PAGE_INDEX = 0
    const val STATE = INITIAL_PAGE_INDEX
  }
}
