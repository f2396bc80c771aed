// Stand-in for Google Mobile Ads internals: a failure carrying an SDK error kind and the error details it came with.
package adsinternal;

import com.google.android.gms.internal.ads.bc_2;

public class SdkErrorWithDetailsException extends Exception {
    public final bc_2 sdkError;
    public final AdErrorDetails details;

    public SdkErrorWithDetailsException(bc_2 sdkError, AdErrorDetails details) {
        this.sdkError = sdkError;
        this.details = details;
    }
}
