// Stand-in for Google Mobile Ads internals: an ad load failure (the ad error details under the name the holder uses).
package app.holder;

import adsinternal.AdErrorDetails;
import adsinternal.AdResponseInfo;

public class AdFailure extends AdErrorDetails {
    public AdFailure(int code, String message, String domain, AdErrorDetails cause, AdResponseInfo responseInfo) {
        super(code, message, domain, cause, responseInfo);
    }
}
