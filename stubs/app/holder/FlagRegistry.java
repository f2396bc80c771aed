// Stand-in for Google Mobile Ads internals: the served flag registry.
package app.holder;

import he.FlagValues;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final FlagValues reader = FlagValues.INSTANCE;
}
