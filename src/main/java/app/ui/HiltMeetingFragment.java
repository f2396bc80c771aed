/*
 * Base for a plain fragment whose dependencies come from a Hilt fragment component. When attached,
 * it wraps the host context through FragmentComponentManager and injects itself once via
 * MeetingFragmentInjector, casting itself to MeetingFragment, so only that subclass may run this
 * code. The component manager is created lazily under componentLock. getContext and
 * onGetLayoutInflater return the wrapped context so that lookups and inflated views reach the
 * component, and Hilt's factory, over the default one, creates its ViewModels.
 */
package app.ui;

import dordeza.meetly.app.fragment.MeetingFragment;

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

public abstract class HiltMeetingFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Wrapper around the base context, set once and never cleared; onAttach(Activity) compares its
     * activity with a new host.
     */
    public ContextWrapper contextWrapper;

    /**
     * Guards injection: it is set before the injector runs, so the paired onAttach overloads
     * inject only once.
     */
    public boolean injected;
    public final Object componentLock;
    public volatile FragmentComponentManager componentManager;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((MeetingFragmentInjector)generatedComponent()).injectFragment((MeetingFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile check skips the lock after first creation; the inner check stops a second
        // thread that waited on the lock from building another manager.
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
    public Context getContext() {
        // Null is returned only before attach, when there is no wrapper to hand out.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt on the wrapped context so that inflated views can reach the
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public HiltMeetingFragment() {
        componentLock = new Object();
        injected = false;
    }

    public HiltMeetingFragment(int contentLayoutId) {
        // Fragment inflates contentLayoutId in its default onCreateView; the fields are set just
        // as in the no-argument constructor.
        super(contentLayoutId);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the wrapper already belongs to one activity and this
        // attach is to another.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }
}
