// Stand-in for Hilt: the activity and fragment components' DefaultViewModelFactories entry points under their R8 names.
package lifecycle;

import app.viewmodels.ViewModelFactories;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ViewModelDefaults {
    public interface ActivityEntryPoint
            extends ViewModelFactories.FactoryEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, ActivityComponent {
        @Override
        default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return getHiltViewModelFactory().internalFactoryFactory();
        }
    }

    public interface FragmentEntryPoint
            extends ViewModelFactories.FactoryEntryPoint, DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent {
        @Override
        default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return getHiltViewModelFactory().internalFactoryFactory();
        }
    }
}
