/*
 * Inflates or wraps the onboarding layout and exposes its pager, a Lottie animation, three
 * progress dots and three sign-in buttons. inflate builds the tree and delegates to bind, which
 * looks each id up once under the root; the fields are final, so they keep pointing at those views
 * for the binding's lifetime.
 */
package dordeza.meetly.app.databinding;

import dordeza.meetly.app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of R.layout.fragment_onboarding_view_pager.
 */
public final class FragmentOnboardingViewPagerBinding {
    private final ConstraintLayout rootView;
    public final ViewPager2 viewPager;
    public final LottieAnimationView lottieAnimationView;
    /**
     * The three dots are held as plain View, so only View methods such as visibility or background
     * changes apply to them without a cast.
     */
    public final View initialProgressIndicatorDot;
    public final View middleProgressIndicatorDot;
    public final View lastProgressIndicatorDot;
    public final MaterialButton btnSignInGoogle;
    public final MaterialButton btnSignInEmail;
    public final MaterialButton btnSignInSkip;

    /**
     * Private, so instances come only from inflate or bind.
     */
    private FragmentOnboardingViewPagerBinding(ConstraintLayout rootView, ViewPager2 viewPager, LottieAnimationView lottieAnimationView, View initialProgressIndicatorDot, View middleProgressIndicatorDot, View lastProgressIndicatorDot, MaterialButton btnSignInGoogle, MaterialButton btnSignInEmail, MaterialButton btnSignInSkip) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.lottieAnimationView = lottieAnimationView;
        this.initialProgressIndicatorDot = initialProgressIndicatorDot;
        this.middleProgressIndicatorDot = middleProgressIndicatorDot;
        this.lastProgressIndicatorDot = lastProgressIndicatorDot;
        this.btnSignInGoogle = btnSignInGoogle;
        this.btnSignInEmail = btnSignInEmail;
        this.btnSignInSkip = btnSignInSkip;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentOnboardingViewPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater receives false and only takes layout parameters from parent; attaching is
        // done below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_onboarding_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOnboardingViewPagerBinding bind(View rootView) {
        // The root must be a ConstraintLayout; because three consecutive parameters are View and
        // three are MaterialButton, the lookup order alone decides which dot or button each field
        // gets.
        return new FragmentOnboardingViewPagerBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.viewPager),
                rootView.findViewById(R.id.lottieAnimationView),
                rootView.findViewById(R.id.initialProgressIndicatorDot),
                rootView.findViewById(R.id.middleProgressIndicatorDot),
                rootView.findViewById(R.id.lastProgressIndicatorDot),
                rootView.findViewById(R.id.btnSignInGoogle),
                rootView.findViewById(R.id.btnSignInEmail),
                rootView.findViewById(R.id.btnSignInSkip));
    }
}
