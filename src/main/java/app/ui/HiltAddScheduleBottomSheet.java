/*
 * Base for a bottom sheet dialog that gets its dependencies from a Hilt fragment component. On
 * attach it wraps the host context through FragmentComponentManager, then injects itself once
 * through AddScheduleFragmentInjector, casting itself to MeetingAddScheduleFragment, so the
 * runtime instance must be that subclass. The component manager is created lazily under
 * componentLock. getContext and onGetLayoutInflater both hand out the wrapped context, so views
 * and lookups made from them reach the component, and ViewModels come from Hilt's factory layered
 * over the default one.
 */
package app.ui;

import dordeza.meetly.app.fragment.MeetingAddScheduleFragment;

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

public abstract class HiltAddScheduleBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once from the base context and never reset, so a later attach to another activity
     * trips the check in onAttach(Activity).
     */
    public ContextWrapper contextWrapper;
    /**
     * Set before the injector call, so when both onAttach overloads run for one attach, only the
     * first injects.
     */
    public boolean injected;
    public final Object componentLock;
    public volatile FragmentComponentManager componentManager;

    @Override
    public Context getContext() {
        // Returns null only before attach, when there is neither a base context nor a wrapper;
        // after that, the wrapper is returned.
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
            ((AddScheduleFragmentInjector)generatedComponent()).injectFragment((MeetingAddScheduleFragment)this);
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
        // Double-checked locking: once the volatile field is set, reads skip the lock, and the
        // second check inside the lock stops two threads from each building a manager.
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
        // The inflater is rebuilt on a wrapped context so that views inflated through it see the
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public HiltAddScheduleBottomSheet() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if this instance, already wrapped for one activity, is
        // attached to a different one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }
}
