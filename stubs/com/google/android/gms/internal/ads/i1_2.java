// Stand-in for Google Mobile Ads internals: a remote callback taking a value.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface i1_2 {
    void o6(String value) throws RemoteException;
}
