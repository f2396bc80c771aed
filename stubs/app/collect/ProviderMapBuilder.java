// Stand-in for Dagger: MapBuilder (R8 name), whose entries the component fills directly.
package app.collect;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProviderMapBuilder {
    public final Map<Object, Object> entries;

    public ProviderMapBuilder(int size) {
        this.entries = new LinkedHashMap<>(size * 4 / 3 + 1);
    }
}
