// Stand-in for Google Mobile Ads internals: an ad server response.
package adsinternal;

public class AdResponse {
    public final String responseId;

    public AdResponse(String responseId) {
        this.responseId = responseId;
    }
}
