// Stand-in for Google Mobile Ads internals: the response info attached to an ad error.
package adsinternal;

public class AdResponseInfo {
    public final String responseId;

    public AdResponseInfo(String responseId, String adapterClassName, AdResponse response) {
        this.responseId = responseId;
    }
}
