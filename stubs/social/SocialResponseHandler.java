// Stand-in for FirebaseUI Auth: the view model of social provider sign-in (SocialProviderResponseHandler).
package social;

import android.content.Context;

public class SocialResponseHandler extends viewmodel.SignInViewModel {
    public SocialResponseHandler(Context appContext) {
        super(appContext);
    }
}
