// Stand-in for Google Mobile Ads internals: a remote ad object taking a wrapped view.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface h2_2 {
    void z0(IObjectWrapper view) throws RemoteException;
}
