// Stand-in for Google Mobile Ads internals: the ad WebView client, passing GMSG URIs to its dispatcher.
package app.holder;

import android.net.Uri;

public class he_2 {
    public final TaggedHolder<?> gmsg;

    public he_2(TaggedHolder<?> gmsg) {
        this.gmsg = gmsg;
    }

    public void k0(Uri uri) {
        gmsg.handleGmsgUri(uri);
    }
}
