// Stand-in for Firebase Remote Config: ConfigContainer under its obfuscated name.
package com.google.firebase.remoteconfig.internal;

public class b_2 {
}
