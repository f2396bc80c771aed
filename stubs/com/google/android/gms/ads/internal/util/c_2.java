// Stand-in for Google Mobile Ads internals: the offline ping sender (it counts the sends it was asked to schedule).
package com.google.android.gms.ads.internal.util;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public class c_2 {
    public int scheduled;

    public void zzap(IObjectWrapper context) throws RemoteException {
        scheduled++;
    }
}
