/*
 * Google Mobile Ads initialization-complete listener that, once the SDK finishes initializing,
 * builds a request configuration carrying a fixed list of five ID strings as test devices. It then
 * swaps that configuration into a shared settings object obtained from the SDK, replacing whatever
 * was stored before. The static instance lets callers register the listener without constructing
 * one.
 */
package app.callbacks;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.jv;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.ArraysKt;

public final class TestDeviceConfigurator implements OnInitializationCompleteListener {
    public static final TestDeviceConfigurator instance = new TestDeviceConfigurator();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        List<String> testDeviceIds = ArraysKt.asList(new String[]{"7B0BABD386CE9831C7409D57D52DACB5",
                "BE886CB1D1A501BCE404842AAE9D9DBC",
                "2DCBC8FD8DC88EFB8DB59078C4417211",
                "589F0900AB3ED8BE12A231108123E9AA",
                "0959863C69C7F7F6AE2867F5162C06ED"});

        // The IDs are copied into a separate ArrayList, and that list is what the configuration
        // receives.
        ArrayList testDeviceList = new ArrayList();
        testDeviceList.clear();
        testDeviceList.addAll(testDeviceIds);

        // The -1 values and nulls leave the other request options unspecified, so only the
        // test-device list is set.
        RequestConfiguration requestSettings = new RequestConfiguration(-1, -1, null, testDeviceList, null);
        jv adsSettings = jv.e();
        Objects.requireNonNull(adsSettings);
        Preconditions.checkArgument(true, "Null passed to setRequestConfiguration.");
        // The swap happens under adsSettings.b, so readers holding that lock see either the old settings
        // or the new ones.
        synchronized (adsSettings.b) {
            RequestConfiguration previous = adsSettings.g;
            adsSettings.g = requestSettings;
            // When adsSettings.c is set, a previous configuration must exist, otherwise this throws
            // NullPointerException.
            if (adsSettings.c != null) {
                Objects.requireNonNull(previous);
            }
        }
    }

}
