// Stand-in for Google Mobile Ads' feature flags: the ad debug-logging flag (off unless set).
package app.holder;

import java.util.concurrent.atomic.AtomicReference;

public final class AdFlags {
    public static final AtomicReference<Boolean> debugLogging = new AtomicReference<>(Boolean.FALSE);
}
