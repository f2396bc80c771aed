// Stand-in for the measurement runtime's memoizing supplier (Guava Suppliers.memoize, non-serializable form).
package script;

public class CachingSource<T> implements Source<T> {
    private final Source<T> delegate;
    private volatile boolean initialized;
    private T value;

    public CachingSource(Source<T> delegate) {
        this.delegate = delegate;
    }

    @Override public T get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    // The delegate stays referenced; Guava's memoize releases it here.
                    initialized = true;
                }
            }
        }
        return value;
    }
}
