/*
 * Sets up injection for JoinMeetingFragment. In both onAttach overloads super runs first, then the
 * host context is wrapped once, then fields are injected once. The component comes from a lazily
 * built FragmentComponentManager and is cast to JoinMeetingFragmentInjector, which
 * FragmentComponentBase implements. getContext(), initContextWrapper() and the Activity-overload
 * check all share contextWrapper.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for JoinMeetingFragment. It builds the component lazily, injects once, and wraps the
 * context handed to views.
 */
public abstract class HiltJoinMeetingFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Only injectOnce() sets this, and nothing here resets it, so an instance is injected at most
     * once for its whole life.
     */
    public boolean injected;
    /**
     * This is double-checked locking. volatile makes a component built on one thread visible to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * A dedicated lock object, so outside code that synchronizes on the fragment cannot hold up
     * building the component.
     */
    public final Object componentLock;
    public ContextWrapper contextWrapper;

    public HiltJoinMeetingFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Only the first call creates the wrapper; repeat calls leave the wrapper built from the first
     * base context.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Fails with ClassCastException unless this is a JoinMeetingFragment and the component
     * implements JoinMeetingFragmentInjector.
     */
    public void injectOnce() {
        // The flag is set before injecting, so a second onAttach never injects again.
        if (!this.injected) {
            this.injected = true;
            ((JoinMeetingFragmentInjector) generatedComponent()).inject((JoinMeetingFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Reading without the lock keeps later calls cheap; checking again while holding it stops
        // two threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach. Afterwards the wrapper is returned, even if the
        // fragment has since detached.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        // Reached also between super.onAttach and the wrapping step, when the base context exists
        // but no wrapper has been built yet.
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels get Hilt's factory, with the default factory as fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * One attach may pass through both overloads; the second finds the wrapper built and the flag
     * set, and does nothing.
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is rewrapped so that inflated views see the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The stored wrapper belongs to the first activity. Reattaching to a different activity
        // fails this check instead of keeping the stale wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectOnce();
    }
}
