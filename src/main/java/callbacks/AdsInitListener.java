package callbacks;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.callbacks.TestDeviceConfigurator;

/**
 * The Mobile Ads init listener Meetly passes; it is TestDeviceConfigurator's shared instance.
 */
public final class AdsInitListener {
    public static final OnInitializationCompleteListener INSTANCE = TestDeviceConfigurator.instance;

    private AdsInitListener() {
    }
}
