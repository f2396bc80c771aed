// Stand-in for FirebaseUI Auth: FirebaseAuthUIAuthenticationResult under its obfuscated name (a_5 = IdpResponse,
// b = result code).
package qb;

import androidx.annotation.Nullable;

public class b_2 {
    @Nullable
    public final pb.g_2 a_5;
    public final Integer b;

    public b_2(Integer resultCode, @Nullable pb.g_2 idpResponse) {
        this.b = resultCode;
        this.a_5 = idpResponse;
    }
}
