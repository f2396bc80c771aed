// Stand-in for Google Mobile Ads internals: a settable future (a() sets the value, b() the failure).
package com.google.android.gms.internal.ads;

public class w5_2 extends ee_2<Object> {
    public boolean a(Object value) {
        return complete(value);
    }

    public boolean b(Throwable failure) {
        return completeExceptionally(failure);
    }
}
