// Stand-in for Firebase Remote Config: ConfigFetchHandler under its obfuscated name (j = backoff durations in
// minutes, a_2 = FetchResponse).
package com.google.firebase.remoteconfig.internal;

public class c_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    public static class a_2 {
    }
}
