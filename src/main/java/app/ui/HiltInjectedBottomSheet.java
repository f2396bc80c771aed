/*
 * Injection base for bottom-sheet dialogs. The first onAttach gets the component from
 * generatedComponent(), which creates its manager lazily, and passes it to the subclass's
 * inject(), which casts it to its own injector; later attaches skip injection. No context is
 * wrapped here, and ViewModels get Hilt's factory with the default one as fallback.
 */
package app.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for bottom sheets: the subclass injects itself once, on the first attach.
 */
public abstract class HiltInjectedBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    private volatile FragmentComponentManager componentManager;
    private boolean injected;

    protected abstract void inject(Object component);

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The check is repeated under the instance's own monitor; volatile on componentManager
            // makes a manager built on one thread visible to other threads.
            synchronized (this) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            inject(generatedComponent());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
