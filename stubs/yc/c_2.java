// Stand-in for Google Mobile Ads internals: the wrapper that hands the initialization status to the app's listener.
package yc;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class c_2 {
    private final OnInitializationCompleteListener listener;

    public c_2(OnInitializationCompleteListener listener) {
        this.listener = listener;
    }

    public void a(InitializationStatus status) {
        listener.onInitializationComplete(status);
    }
}
