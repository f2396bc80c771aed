// Stand-in for Google Mobile Ads internals: the banner ad manager (container, current banner, listeners, refresh).
package com.google.android.gms.internal.ads;

import android.view.ViewGroup;

import java.util.concurrent.Executor;

import app.holder.AdEventListener;
import app.holder.BannerAd;
import app.holder.BannerListener;

public class ya_2 {
    public final ViewGroup x;
    public final AdEventListener y;
    public final BannerListener z;
    public final Env v;
    public final Refresh A = new Refresh();
    public Object F;
    public BannerAd E;

    public ya_2(ViewGroup container, AdEventListener events, BannerListener listener, Executor executor) {
        this.x = container;
        this.y = events;
        this.z = listener;
        this.v = new Env(executor);
    }

    public String s() {
        return "BannerAdManagerShim";
    }

    public static class Env {
        private final Executor executor;

        Env(Executor executor) {
            this.executor = executor;
        }

        public Executor d() {
            return executor;
        }
    }

    public static class Refresh {
        public int seconds;

        public void V0(int seconds) {
            this.seconds = seconds;
        }
    }
}
