// Stand-in for Google Mobile Ads internals: the compiler's switch map over the SDK error kinds (0 = not mapped).
package adsinternal;

import com.google.android.gms.internal.ads.bc_2;

public final class SdkErrorSwitchMap {
    public static final int[] $SwitchMap$com$google$android$gms$internal$ads$bc_2 = new int[bc_2.values().length];

    static {
        bc_2[] mapped = {bc_2.INVALID_REQUEST, bc_2.INVALID_AD_UNIT_ID, bc_2.INVALID_AD_SIZE, bc_2.NETWORK_ERROR, bc_2.NO_FILL,
                bc_2.APP_ID_MISSING, bc_2.MEDIATION_SHOW_ERROR, bc_2.NOT_READY, bc_2.AD_REUSED, bc_2.APP_NOT_FOREGROUND,
                bc_2.INTERNAL_ERROR, bc_2.MEDIATION_NO_FILL, bc_2.INTERNAL_SHOW_ERROR};
        for (int i = 0; i < mapped.length; i++) {
            $SwitchMap$com$google$android$gms$internal$ads$bc_2[mapped[i].ordinal()] = i + 1;
        }
    }
}
