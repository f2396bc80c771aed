// Stand-in for the measurement runtime's memoizing supplier (Guava Suppliers.memoize, serializable form).
package script;

import java.io.Serializable;

public class SerializableCachingSource<T> extends CachingSource<T> implements Serializable {
    /**
     * Writes none of its state; Guava's serializable memoize writes its delegate.
     */
    public SerializableCachingSource(Source<T> delegate) {
        super(delegate);
    }
}
