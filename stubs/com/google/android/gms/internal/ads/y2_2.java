// Stand-in for Google Mobile Ads internals: a remote target taking a string.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface y2_2 {
    void l(String value) throws RemoteException;
}
