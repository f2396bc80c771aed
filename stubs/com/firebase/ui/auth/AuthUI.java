// Stand-in for FirebaseUI Auth: AuthUI, which builds the sign-in screen's intent and signs out.
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import app.callbacks.TaskCallback;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class AuthUI extends a_2 {
    /**
     * Empty here, unlike FirebaseUI's set of social provider IDs.
     */
    public static final Set<String> SOCIAL_PROVIDERS = Collections.emptySet();

    private final FirebaseApp app;

    private AuthUI(FirebaseApp app) {
        super(FirebaseAuth.getInstance());
        this.app = app;
    }

    public static AuthUI getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static AuthUI getInstance(FirebaseApp app) {
        // A new instance on every call; FirebaseUI keeps one instance per FirebaseApp.
        return new AuthUI(app);
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    @SuppressWarnings("unchecked")
    public Task<Void> signOut(Context context) {
        return ((Task) Tasks.forResult(null)).continueWith(new TaskCallback(this));
    }

    public static class IdpConfig extends b_2 {
        IdpConfig(String providerId) {
            super(providerId);
        }
    }

    public final class SignInIntentBuilder {
        private final ArrayList<String> providers = new ArrayList<>();
        private String tosUrl;
        private String privacyPolicyUrl;
        private int theme;

        public SignInIntentBuilder setAvailableProviders(List<? extends IdpConfig> idpConfigs) {
            providers.clear();
            for (IdpConfig config : idpConfigs) {
                providers.add(config.v);
            }
            return this;
        }

        public SignInIntentBuilder setTosAndPrivacyPolicyUrls(String tosUrl, String privacyPolicyUrl) {
            this.tosUrl = tosUrl;
            this.privacyPolicyUrl = privacyPolicyUrl;
            return this;
        }

        public SignInIntentBuilder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public Intent build() {
            // An empty provider list stays empty here; FirebaseUI falls back to email sign-in.
            return new Intent(app.getApplicationContext(), KickoffActivity.class)
                    .putStringArrayListExtra(KickoffActivity.EXTRA_PROVIDERS, providers)
                    .putExtra(KickoffActivity.EXTRA_TOS_URL, tosUrl)
                    .putExtra(KickoffActivity.EXTRA_PRIVACY_POLICY_URL, privacyPolicyUrl)
                    .putExtra(KickoffActivity.EXTRA_THEME, theme);
        }
    }
}
