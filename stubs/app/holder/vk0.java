// Stand-in for Google Mobile Ads internals: the client flag registry (f reads a flag).
package app.holder;

import he.FlagValues;

public final class vk0 {
    public static final vk0 j = new vk0();

    public final FlagValues f = FlagValues.INSTANCE;
}
