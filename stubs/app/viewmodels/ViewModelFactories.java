// Stand-in for Hilt: DefaultViewModelFactories.InternalFactoryFactory and its entry point under their R8 names.
package app.viewmodels;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

public final class ViewModelFactories {
    public interface FactoryEntryPoint {
        FactorySource getHiltViewModelFactory();
    }

    public static final class FactorySource {
        private final Application application;
        private final Set<String> keySet;
        private final ViewModelComponentBuilder viewModelComponentBuilder;

        public FactorySource(Application application, Set<String> keySet, ViewModelComponentBuilder viewModelComponentBuilder) {
            this.application = application;
            this.keySet = keySet;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }

        public ViewModelProvider.Factory create(ComponentActivity activity, Bundle defaultArgs, ViewModelProvider.Factory delegate) {
            return new HiltViewModelFactory(activity, defaultArgs, keySet, delegate, viewModelComponentBuilder);
        }

        public DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keySet, viewModelComponentBuilder);
        }
    }
}
