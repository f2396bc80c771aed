// Stand-in for FirebaseUI Auth: the view model of sending of the sign-in link email (EmailLinkSendEmailHandler).
package handlers;

import android.content.Context;

public class EmailSendHandler extends viewmodel.SignInViewModel {
    public EmailSendHandler(Context appContext) {
        super(appContext);
    }
}
