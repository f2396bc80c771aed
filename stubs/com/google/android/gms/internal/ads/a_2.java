// Stand-in for Google Mobile Ads internals: a network request waiting in a queue.
package com.google.android.gms.internal.ads;

public class a_2 {
}
