// Stand-in for Google Mobile Ads internals: the listener for a banner's view events.
package app.holder;

public interface BannerListener {
}
