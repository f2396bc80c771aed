// Stand-in for Google Mobile Ads internals: an event emitter notifying its listeners.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class p7_2 {
    public final List<Consumer<Object>> listeners = new CopyOnWriteArrayList<>();

    public void e(Object event) {
        for (Consumer<Object> listener : listeners) {
            listener.accept(event);
        }
    }
}
