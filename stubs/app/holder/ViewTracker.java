// Stand-in for Google Mobile Ads internals: tracks a banner view for its listener.
package app.holder;

public class ViewTracker {
    public BannerListener listener;
}
