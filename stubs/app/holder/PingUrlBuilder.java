// Stand-in for Google Mobile Ads internals: fills the macros of a tracking URL.
package app.holder;

import com.google.android.gms.internal.ads.vb_2;

public class PingUrlBuilder {
    public String build(AdRequestContext requestContext, vb_2 adResponse, boolean isClick, String url, String received, Object responseData) {
        return url.replace("@gw_received@", received == null ? "" : received);
    }
}
