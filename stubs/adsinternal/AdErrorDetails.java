// Stand-in for Google Mobile Ads internals: an ad error (code, message, domain, cause, response info).
package adsinternal;

public class AdErrorDetails {
    public final int code;
    public final String message;
    public final String domain;
    public AdErrorDetails cause;
    public AdResponseInfo responseInfo;

    public AdErrorDetails(int code, String message, String domain, AdErrorDetails cause, AdResponseInfo responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }
}
