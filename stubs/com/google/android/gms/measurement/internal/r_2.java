// Stand-in for Google Analytics measurement internals: measurement utilities (permissions, registered components,
// debug app, app-id change).
package com.google.android.gms.measurement.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class r_2 extends n_2 {
    public r_2(l_2 measurement) {
        super(measurement);
    }

    public boolean S(String appId) {
        return appId != null && appId.equals(System.getProperty("debug.firebase.analytics.app"));
    }

    public boolean R(String permission) {
        return a_5.a.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean X(Context context) {
        try {
            return context.getPackageManager().getReceiverInfo(
                    new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean Y(Context context) {
        try {
            return context.getPackageManager().getServiceInfo(
                    new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean a0(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (TextUtils.isEmpty(storedGmpAppId) && TextUtils.isEmpty(storedAdmobAppId)) {
            return false;
        }
        return !TextUtils.equals(gmpAppId, storedGmpAppId) || !TextUtils.equals(admobAppId, storedAdmobAppId);
    }
}
