// Stand-in for Hilt: dagger.hilt.internal.GeneratedComponentManager under its R8 name.
package injection;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
