// Stand-in for Google Analytics measurement internals: the measurement object and its components, read from the
// app's manifest meta-data and the measurement shared preferences.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

import xe.v2_2;
import xe.x4_2;

public class l_2 {
    public final Context a;
    public final String b;
    public final Config g = new Config();
    public final Part l = new Part();
    public final Part h_4 = new Part();
    public final int E = 7;
    public final AtomicInteger F = new AtomicInteger();
    public final long G;
    public xe.m_2 v;
    public e_2 w;
    public g_2 t;
    public p_2 u;
    public boolean x;
    private final Part scheduler = new Part();
    private final Part rollouts = new Part();
    private final Sessions sessions = new Sessions();
    private final j_2 settings;
    private final x4_2 events;
    private final r_2 utils;

    public l_2(Context context, String customAppId, long now) {
        this.a = context;
        this.b = customAppId;
        this.G = now;
        this.settings = new j_2(this);
        this.events = new x4_2(this);
        this.utils = new r_2(this);
    }

    public Part a() {
        return scheduler;
    }

    public g_2 b() {
        return t;
    }

    public e_2 q() {
        return w;
    }

    public j_2 t() {
        return settings;
    }

    public x4_2 v() {
        return events;
    }

    public r_2 A() {
        return utils;
    }

    public Part r() {
        return rollouts;
    }

    public p_2 y() {
        return u;
    }

    public Sessions z() {
        return sessions;
    }

    public boolean i() {
        return !Boolean.TRUE.equals(g.u("firebase_analytics_collection_deactivated"));
    }

    public boolean g() {
        Boolean stored = settings.r();
        if (stored != null) {
            return stored;
        }
        Boolean manifest = g.u("firebase_analytics_collection_enabled");
        return manifest == null || manifest;
    }

    public class Config {
        public void r() {
        }

        public Boolean u(String key) {
            ApplicationInfo info = a.getApplicationInfo();
            Bundle metaData = info == null ? null : info.metaData;
            return metaData != null && metaData.containsKey(key) ? metaData.getBoolean(key) : null;
        }

        public boolean w(String appId, v2_2 flag) {
            return flag.value;
        }

        public boolean A() {
            return false;
        }

        public boolean y() {
            return Boolean.TRUE.equals(u("google_analytics_deferred_analytics_collection"));
        }
    }

    public class Part {
        public boolean started;

        public void i() {
        }

        public void n() {
            F.incrementAndGet();
        }

        public void a() {
            started = true;
        }
    }

    public class Sessions {
        public final Part d = new Part();
    }
}
