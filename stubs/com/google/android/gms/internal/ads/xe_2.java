// Stand-in for Google Mobile Ads internals: a future callback (q on failure, c on success).
package com.google.android.gms.internal.ads;

public interface xe_2 {
    void q(Throwable failure);

    void c(Object result);
}
