// Stand-in for the measurement runtime's memoizing supplier (Guava Suppliers.memoize, serializable form).
package script;

import java.io.Serializable;

public class SerializableCachingSource<T> implements Source<T>, Serializable {
    private final Source<T> delegate;
    private transient volatile boolean initialized;
    private transient T value;

    public SerializableCachingSource(Source<T> delegate) {
        this.delegate = delegate;
    }

    @Override public T get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
