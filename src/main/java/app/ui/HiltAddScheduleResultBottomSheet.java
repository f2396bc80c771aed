/*
 * Base for the bottom sheet dialog that shows an add-schedule result, with dependencies from a
 * Hilt fragment component. Attaching wraps the host context through FragmentComponentManager and
 * injects once through ResultFragmentInjector, casting itself to MeetingAddScheduleResultFragment,
 * which the runtime instance therefore has to be. componentLock guards the lazy creation of the
 * component manager. getContext and onGetLayoutInflater return the wrapped context so lookups and
 * inflated views reach the component, and ViewModels are made by Hilt's factory over the default
 * one.
 */
package app.ui;

import dordeza.meetly.app.fragment.MeetingAddScheduleResultFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltAddScheduleResultBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first use from the base context and kept for this instance's lifetime;
     * onAttach(Activity) relies on it to detect reattachment to a different activity.
     */
    public ContextWrapper contextWrapper;

    /**
     * The flag is set before the injector call, so the second onAttach overload running on the
     * same attach does not inject again.
     */
    public boolean injected;
    public final Object componentLock;
    public volatile FragmentComponentManager componentManager;

    @Override
    public Context getContext() {
        // Only before attach, with no wrapper yet built, does this return null; otherwise it
        // returns the wrapper.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((ResultFragmentInjector)generatedComponent()).injectFragment((MeetingAddScheduleResultFragment)this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids locking once the manager exists, and the check repeated under
        // the lock keeps concurrent first calls from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated by this sheet reach the component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public HiltAddScheduleResultBottomSheet() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when an already wrapped instance is attached to an activity
        // other than the one its wrapper belongs to.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }
}
