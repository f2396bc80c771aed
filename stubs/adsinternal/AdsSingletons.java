// Stand-in for Google Mobile Ads internals: the SDK singletons (flags: the served flag values).
package adsinternal;

import he.FlagValues;

public final class AdsSingletons {
    public static final AdsSingletons instance = new AdsSingletons();

    public final FlagValues flags = FlagValues.INSTANCE;
}
