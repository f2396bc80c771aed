// Stand-in for FirebaseUI Auth: the view model of email and password sign-in (EmailProviderResponseHandler).
package handlers;

import android.content.Context;

public class EmailCredentialHandler extends viewmodel.SignInViewModel {
    public EmailCredentialHandler(Context appContext) {
        super(appContext);
    }
}
