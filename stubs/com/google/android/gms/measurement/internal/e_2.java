// Stand-in for Google Analytics measurement internals: the app identity (package, GMP app id, AdMob app id from the
// manifest meta-data "google_app_id" / "com.google.android.gms.ads.APPLICATION_ID").
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public class e_2 extends n_2 {
    public boolean b;
    public String l;
    private String gmpAppId;

    public e_2(l_2 measurement, long version) {
        super(measurement);
    }

    public void m() {
        Bundle metaData = a_5.a.getApplicationInfo().metaData;
        gmpAppId = metaData == null ? null : metaData.getString("google_app_id");
        l = metaData == null ? null : metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
    }

    public String n() {
        return a_5.a.getPackageName();
    }

    public String o() {
        return gmpAppId;
    }
}
