// Stand-in for Google Mobile Ads internals: the SDK service registry (utilities and the app state).
package services;

import com.google.android.gms.ads.internal.util.j_2;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final j_2 util = new j_2();
    public final AppState appState = new AppState();

    public static class AppState {
        public Object current;

        public Object current() {
            return current;
        }
    }
}
