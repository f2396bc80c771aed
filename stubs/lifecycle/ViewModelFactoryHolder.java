// Stand-in for Hilt: the ViewModelComponent's HiltViewModelFactory.ViewModelFactoriesEntryPoint under its R8 name.
package lifecycle;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public final class ViewModelFactoryHolder {
    public interface EntryPoint extends HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent {
    }
}
