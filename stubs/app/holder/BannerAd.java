// Stand-in for Google Mobile Ads internals: a loaded banner (its view, refresh interval and tracker).
package app.holder;

import android.view.View;

import com.google.android.gms.internal.ads.t1_2;

public class BannerAd {
    public final Tracking tracking;
    private final View view;
    private final int refreshInterval;
    public boolean attached;
    public boolean released;

    public BannerAd(View view, int refreshInterval, t1_2 tracker) {
        this.view = view;
        this.refreshInterval = refreshInterval;
        this.tracking = new Tracking(tracker);
    }

    public View getView() {
        return view;
    }

    public void onAttached() {
        attached = true;
    }

    public int getRefreshInterval() {
        return refreshInterval;
    }

    public void a() {
        released = true;
    }

    public static class Tracking {
        public final t1_2 tracker;

        Tracking(t1_2 tracker) {
            this.tracker = tracker;
        }
    }
}
