/*
 * Shows or hides the main app bar and bottom navigation each time the navigation controller
 * changes destination. On the onboarding pager both are hidden, and on every other destination
 * both are shown. The listener reads the binding from its activity on each call, so it must only
 * be registered once that binding is set.
 */
package app.callbacks;

import dordeza.meetly.app.MainActivity;
import dordeza.meetly.app.R;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.appbar.AppBarLayout;

import databinding.ViewBindingHolder;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    /**
     * Activity whose binding holds the views being toggled; it is set once by the constructor.
     */
    public final MainActivity activity;

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        MainActivity mainActivity = activity;
        dg.e_2.e(mainActivity, "this$0");
        dg.e_2.e(destination, "destination");
        // Only the onboarding pager hides the chrome, so moving from onboarding to any other
        // destination makes both views visible again.
        if (destination.getId() == R.id.onboardingViewPagerFragment) {
            ViewBindingHolder binding = mainActivity.binding;
            // If the binding is not yet assigned, dg.e_2.m runs and then "throw null" raises a
            // NullPointerException, so the listener fails instead of touching views.
            if (binding == null) {
                dg.e_2.m("binding");
                throw null;
            }
            AppBarLayout appBarLayout = binding.appBarLayout.ablMain;
            dg.e_2.d(appBarLayout, "binding.appBarLayout.ablMain");
            appBarLayout.setVisibility(View.GONE);
            // The field is read again before each view, so a binding swapped in between is still
            // picked up.
            binding = mainActivity.binding;
            if (binding == null) {
                dg.e_2.m("binding");
                throw null;
            }
            View bottomNavView = binding.bottomNavView;
            dg.e_2.d(bottomNavView, "binding.bottomNavView");
            bottomNavView.setVisibility(View.GONE);
        } else {
            ViewBindingHolder binding = mainActivity.binding;
            if (binding == null) {
                dg.e_2.m("binding");
                throw null;
            }
            AppBarLayout appBarLayout = binding.appBarLayout.ablMain;
            dg.e_2.d(appBarLayout, "binding.appBarLayout.ablMain");
            appBarLayout.setVisibility(View.VISIBLE);
            binding = mainActivity.binding;
            if (binding == null) {
                dg.e_2.m("binding");
                throw null;
            }
            View bottomNavView = binding.bottomNavView;
            dg.e_2.d(bottomNavView, "binding.bottomNavView");
            bottomNavView.setVisibility(View.VISIBLE);
        }
    }

    public NavDestinationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
