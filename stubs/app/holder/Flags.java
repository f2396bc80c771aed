// Stand-in for Google Mobile Ads internals: the flags the holder reads.
package app.holder;

import he.k_2;

public final class Flags {
    public static final k_2<Boolean> bannerEventTracking = new k_2<>(false);
    public static final k_2<Boolean> extendedSignals = new k_2<>(false);
    public static final k_2<Integer> extendedSignalsMinVersion = new k_2<>(0);
    public static final k_2<Boolean> reportUnhandledGmsg = new k_2<>(false);
}
