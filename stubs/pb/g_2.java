// Stand-in for FirebaseUI Auth: IdpResponse under its obfuscated name, carried in the sign-in screen's result
// intent (A = the error of a failed sign-in, d = getErrorIntent).
package pb;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.firebase.auth.FirebaseUser;

import java.io.Serializable;

/**
 * Serializable, with only a user and an error, unlike FirebaseUI's Parcelable IdpResponse, which
 * also carries provider, email and tokens.
 */
public class g_2 implements Serializable {
    private static final String EXTRA_IDP_RESPONSE = "extra_idp_response";

    @Nullable
    public final e_2 A;
    @Nullable
    private final FirebaseUser user;

    public g_2(FirebaseUser user) {
        this.user = user;
        this.A = null;
    }

    private g_2(e_2 error) {
        this.user = null;
        this.A = error;
    }

    @Nullable
    public FirebaseUser getUser() {
        return user;
    }

    public Intent toIntent() {
        return new Intent().putExtra(EXTRA_IDP_RESPONSE, this);
    }

    @Nullable
    public static g_2 fromResultIntent(@Nullable Intent data) {
        return data == null ? null : (g_2) data.getSerializableExtra(EXTRA_IDP_RESPONSE);
    }

    public static Intent d(Exception e) {
        return new g_2(e instanceof e_2 ? (e_2) e : new e_2(0, e)).toIntent();
    }
}
