// Stand-in for Hilt: dagger.hilt.EntryPoints under its R8 name.
package app.entrypoints;

import dagger.hilt.EntryPoints;

public final class EntryPointLookup {
    public static <T> T get(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }
}
