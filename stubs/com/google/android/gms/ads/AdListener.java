// Stand-in for Google Mobile Ads: the ad lifecycle callbacks (all no-ops unless overridden).
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only three callbacks here; the SDK's AdListener also has onAdFailedToLoad and onAdClicked.
     */
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
