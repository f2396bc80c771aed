// Stand-in for FirebaseUI Auth: KickoffActivity, the sign-in screen's entry; without Google Play services here it
// finishes at once with the "Play services update cancelled" error (code 2), as FirebaseUI does.
package com.firebase.ui.auth;

import android.os.Bundle;

import app.callbacks.TaskCallback;

import com.google.android.gms.tasks.Tasks;

public class KickoffActivity extends sb.e_2 {
    public static final int B = 0;
    public static final String EXTRA_PROVIDERS = "extra_providers";
    public static final String EXTRA_TOS_URL = "extra_tos_url";
    public static final String EXTRA_PRIVACY_POLICY_URL = "extra_privacy_policy_url";
    public static final String EXTRA_THEME = "extra_theme";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always fails here; FirebaseUI first checks for Play services and goes on to sign-in when
        // they are present.
        Tasks.forException(new IllegalStateException("Google Play services is not available"))
                .addOnFailureListener(this, new TaskCallback(this));
    }
}
