// Stand-in for Google Analytics measurement internals: the measurement settings in their shared preferences.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import xe.h_2;

public class j_2 extends n_2 {
    public final SharedPreferences c;
    public final LongPref e = new LongPref("first_open_time");
    public final StringPref f = new StringPref("app_instance_id");
    public final BooleanPref m = new BooleanPref("start_new_session");
    public final StringPref s = new StringPref("feature_rollouts");
    public final StringPref t = new StringPref("session_id");
    public final BundlePref v = new BundlePref();

    public j_2(l_2 measurement) {
        super(measurement);
        this.c = measurement.a.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    public SharedPreferences p() {
        return c;
    }

    public h_2 q() {
        return h_2.b(c.getString("consent_settings", "G1"));
    }

    public boolean v(int source) {
        return source <= c.getInt("consent_source", 100);
    }

    public Boolean r() {
        return c.contains("measurement_enabled") ? c.getBoolean("measurement_enabled", true) : null;
    }

    public void s(Boolean enabled) {
        SharedPreferences.Editor editor = c.edit();
        if (enabled == null) {
            editor.remove("measurement_enabled");
        } else {
            editor.putBoolean("measurement_enabled", enabled);
        }
        editor.apply();
    }

    public void t(boolean deferred) {
        c.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    public void w(h_2 consent, int source) {
        c.edit().putString("consent_settings", consent.e()).putInt("consent_source", source).apply();
    }

    public class LongPref {
        private final String key;

        LongPref(String key) {
            this.key = key;
        }

        public long a() {
            return c.getLong(key, 0L);
        }

        public void b(long value) {
            c.edit().putLong(key, value).apply();
        }
    }

    public class StringPref {
        private final String key;

        StringPref(String key) {
            this.key = key;
        }

        public String a() {
            return c.getString(key, null);
        }

        public void b(String value) {
            c.edit().putString(key, value).apply();
        }
    }

    public class BooleanPref {
        private final String key;

        BooleanPref(String key) {
            this.key = key;
        }

        public void a(boolean value) {
            c.edit().putBoolean(key, value).apply();
        }
    }

    public class BundlePref {
        public Bundle a() {
            return new Bundle();
        }
    }
}
