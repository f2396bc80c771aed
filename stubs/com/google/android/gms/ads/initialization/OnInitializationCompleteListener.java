// Stand-in for Google Mobile Ads: the listener MobileAds.initialize calls once initialization is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
