// Stand-in for Google Mobile Ads internals: the compiler's switch map over the architecture enum.
package app.holder;

import com.google.android.gms.internal.ads.zo;

public final class ArchitectureSwitchMap {
    public static final int[] $SwitchMap$com$google$android$gms$internal$ads$zo = new int[zo.values().length];

    static {
        $SwitchMap$com$google$android$gms$internal$ads$zo[zo.X86.ordinal()] = 1;
        $SwitchMap$com$google$android$gms$internal$ads$zo[zo.ARM7.ordinal()] = 2;
        $SwitchMap$com$google$android$gms$internal$ads$zo[zo.X86_64.ordinal()] = 3;
        $SwitchMap$com$google$android$gms$internal$ads$zo[zo.ARM64.ordinal()] = 4;
    }
}
