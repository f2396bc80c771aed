// Stand-in for FirebaseUI Auth: the view model of generic OAuth provider sign-in (GenericIdpSignInHandler).
package signin;

import android.content.Context;

public class GenericProviderHandler extends viewmodel.SignInViewModel {
    public GenericProviderHandler(Context appContext) {
        super(appContext);
    }
}
