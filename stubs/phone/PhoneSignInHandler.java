// Stand-in for FirebaseUI Auth: the view model of phone sign-in (PhoneProviderResponseHandler).
package phone;

import android.content.Context;

public class PhoneSignInHandler extends viewmodel.SignInViewModel {
    public PhoneSignInHandler(Context appContext) {
        super(appContext);
    }
}
