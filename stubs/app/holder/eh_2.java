// Stand-in for Google Mobile Ads internals: the active-view tracker of an ad WebView.
package app.holder;

public class eh_2 {
    public c5_2 v;
}
