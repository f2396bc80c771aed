// Stand-in for Google Mobile Ads internals: an ad request.
package com.google.android.gms.internal.ads;

public class z7_2 {
}
