// Stand-in for Google Mobile Ads internals: turns a load failure into the ad error the listeners get.
package support;

import adsinternal.AdErrorDetails;
import app.holder.AdFailure;
import app.ui.SharedUtils;

public final class Errors {
    public static AdFailure toAdError(Throwable error, String requestId) {
        AdErrorDetails details = SharedUtils.toAdError(error);
        return new AdFailure(details.code, details.message, details.domain, details.cause, details.responseInfo);
    }
}
