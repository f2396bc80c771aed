// Stand-in for FirebaseUI Auth: ProviderSignInBase, one provider's sign-in flow (each provider supplies its own).
package signin;

import com.google.firebase.auth.FirebaseAuth;

public abstract class ProviderSignIn {
    public abstract void startSignIn(FirebaseAuth auth, sb.e_2 activity, String providerId);
}
