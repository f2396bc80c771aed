// Stand-in for Google Mobile Ads internals: the CPU architectures of native libraries.
package com.google.android.gms.internal.ads;

public enum zo {
    UNKNOWN, UNSUPPORTED, ARM64, X86_64, ARM7, X86
}
