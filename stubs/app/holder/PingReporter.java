// Stand-in for Google Mobile Ads internals: what a tracking ping is built from and sent with.
package app.holder;

import com.google.android.gms.internal.ads.vb_2;

public class PingReporter {
    public final UrlPinger pinger;
    public final PingUrlBuilder urlBuilder;
    public final AdRequestContext requestContext;
    public final vb_2 adResponse;

    public PingReporter(UrlPinger pinger, PingUrlBuilder urlBuilder, AdRequestContext requestContext, vb_2 adResponse) {
        this.pinger = pinger;
        this.urlBuilder = urlBuilder;
        this.requestContext = requestContext;
        this.adResponse = adResponse;
    }
}
