// Stand-in for Google Mobile Ads: SDK entry point; initialization and the global request configuration.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.jv;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        jv.e().initialize(context, listener);
    }

    public static RequestConfiguration getRequestConfiguration() {
        jv settings = jv.e();
        synchronized (settings.b) {
            return settings.g;
        }
    }
}
