// Stand-in for Hilt: dagger.hilt.internal.GeneratedComponentManager under its R8 name.
package app.components;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
