// Stand-in for Google Mobile Ads internals: the served flag values (defaults unless a value was set).
package he;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagValues {
    public static final FlagValues INSTANCE = new FlagValues();

    private final Map<k_2<?>, Object> values = new ConcurrentHashMap<>();

    public <T> T a(k_2<T> flag) {
        return get(flag);
    }

    public <T> T get(k_2<T> flag) {
        Object value = values.get(flag);
        return value != null ? (T) value : flag.defaultValue;
    }

    public <T> void set(k_2<T> flag, T value) {
        values.put(flag, value);
    }

    public void clear() {
        values.clear();
    }
}
