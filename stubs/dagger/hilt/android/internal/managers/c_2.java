// Stand-in for Hilt: ActivityRetainedComponentManager (R8 name c) and the builder entry point it looks up.
package dagger.hilt.android.internal.managers;

import app.builders.ServiceBuilder;

public final class c_2 {
    public interface a_2 extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        ServiceBuilder newServiceComponentBuilder();
    }
}
