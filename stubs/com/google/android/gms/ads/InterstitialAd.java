// Stand-in for Google Mobile Ads: a full-screen ad. No ad server answers: a load stays pending until
// fillPendingRequest() (the server's answer, called by tests) loads it; show() opens AdActivity, and
// closing that activity calls AdListener.onAdClosed().
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class InterstitialAd {
    static InterstitialAd showing;

    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private AdRequest pendingRequest;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // No ad unit check here, while the SDK throws IllegalStateException when loadAd is called
        // before the ad unit ID is set.
        pendingRequest = request;
    }

    public boolean isLoading() {
        return pendingRequest != null;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void fillPendingRequest() {
        if (pendingRequest == null) {
            return;
        }
        pendingRequest = null;
        loaded = true;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        showing = this;
        if (adListener != null) {
            adListener.onAdOpened();
        }
        Intent intent = new Intent(context, AdActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    void onClosed() {
        if (showing == this) {
            showing = null;
        }
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
