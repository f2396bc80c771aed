// Stand-in for Google Mobile Ads: the activity a full-screen ad is shown in; finishing it closes the ad.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
    @Override
    protected void onDestroy() {
        super.onDestroy();
        InterstitialAd ad = InterstitialAd.showing;
        if (isFinishing() && ad != null) {
            ad.onClosed();
        }
    }
}
