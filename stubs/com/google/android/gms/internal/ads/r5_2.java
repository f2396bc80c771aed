// Stand-in for Google Mobile Ads internals: the remote signals callback.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface r5_2 {
    void C0(String error) throws RemoteException;

    void V6(String signals, String extras) throws RemoteException;

    void m0(String signals, String extras, Bundle bundle) throws RemoteException;
}
