// Stand-in for FirebaseUI Auth: the view model of email-link sign-in (EmailLinkSignInHandler).
package handlers;

import android.content.Context;

public class EmailLinkHandler extends viewmodel.SignInViewModel {
    public EmailLinkHandler(Context appContext) {
        super(appContext);
    }
}
