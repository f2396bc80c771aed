// Stand-in for Dagger: DoubleCheck (R8 name), a provider that builds its value once.
package app.providers;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CachingProvider<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();

    private final Provider<T> delegate;

    public CachingProvider(Provider<T> provider) {
        this.delegate = DoubleCheck.provider(provider);
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
