// Stand-in for Google Mobile Ads internals: a remote source of one string.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface uu {
    String x0() throws RemoteException;
}
