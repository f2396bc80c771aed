// Stand-in for Google Mobile Ads internals: the listener for an ad's events (an event, loaded, failed to load).
package app.holder;

public interface AdEventListener {
    void Q(ak0 event);

    void onAdLoaded();

    void onAdFailedToLoad(AdFailure failure);
}
