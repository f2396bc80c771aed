// Stand-in for Firebase Remote Config: ConfigFetchHandler under its obfuscated name (j = backoff durations, a_2 =
// FetchResponse).
package com.google.firebase.remoteconfig.internal;

public class c_2 {
    public static final int[] j = {};

    public static class a_2 {
    }
}
