// Stand-in for Google Mobile Ads internals: SDK utilities (the WebView user agent under lock d, its fallback, the
// offline ping sender, GMSG query parameters).
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class j_2 {
    public static c_2 sender = new c_2();

    public final Object d = new Object();
    public String e;

    public static String M() {
        return "Mozilla/5.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Locale.getDefault().toLanguageTag() + "; " + Build.MODEL
                + " Build/" + Build.ID + ")";
    }

    public static c_2 w(Context context) {
        return sender;
    }

    public static Map<String, String> H(Uri uri) {
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
