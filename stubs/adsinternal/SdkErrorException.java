// Stand-in for Google Mobile Ads internals: a failure carrying an SDK error kind.
package adsinternal;

import com.google.android.gms.internal.ads.bc_2;

public class SdkErrorException extends Exception {
    public final bc_2 sdkError;

    public SdkErrorException(bc_2 sdkError) {
        this.sdkError = sdkError;
    }
}
