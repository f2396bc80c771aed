// Stand-in for FirebaseUI Auth: AuthUI under its obfuscated name (b = FirebaseAuth, c = the supported providers (read, never used), b_2 = IdpConfig).
package com.firebase.ui.auth;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Collections;
import java.util.Set;

public class a_2 {
    /**
     * Empty here, while FirebaseUI lists every provider it supports.
     */
    public static final Set<String> c = Collections.emptySet();

    public final FirebaseAuth b;

    a_2(FirebaseAuth auth) {
        this.b = auth;
    }

    public static class b_2 {
        public final String v;

        b_2(String providerId) {
            this.v = providerId;
        }

        public static final class c_2 {
            public AuthUI.IdpConfig a() {
                return new AuthUI.IdpConfig("password");
            }
        }

        public static final class d_2 {
            public AuthUI.IdpConfig a() {
                return new AuthUI.IdpConfig("google.com");
            }
        }
    }
}
