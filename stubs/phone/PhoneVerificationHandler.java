// Stand-in for FirebaseUI Auth: the view model of phone-number verification (PhoneProviderResponseHandler).
package phone;

import android.content.Context;

public class PhoneVerificationHandler extends viewmodel.SignInViewModel {
    public PhoneVerificationHandler(Context appContext) {
        super(appContext);
    }
}
