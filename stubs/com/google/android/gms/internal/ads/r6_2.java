// Stand-in for Google Mobile Ads internals: the remote ad service.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface r6_2 {
    void L2(IObjectWrapper context, String value, String packageName) throws RemoteException;
}
