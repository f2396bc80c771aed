// Stand-in for Google Mobile Ads internals: an ad view around its WebView.
package app.holder;

public class xd_2 {
    public c5_2 v;
}
