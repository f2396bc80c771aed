// Stand-in for Google Mobile Ads internals: the object GMSG listeners act on (an ad WebView).
package app.holder;

public interface GmsgTarget {
}
