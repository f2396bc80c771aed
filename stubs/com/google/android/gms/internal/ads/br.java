// Stand-in for Google Mobile Ads internals: a JavaScript engine instance.
package com.google.android.gms.internal.ads;

public class br {
}
