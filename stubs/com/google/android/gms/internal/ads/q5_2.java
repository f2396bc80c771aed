// Stand-in for Google Mobile Ads internals: work done against the remote ad service.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface q5_2 {
    void G(r6_2 service) throws RemoteException;
}
