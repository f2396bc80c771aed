// Stand-in for FirebaseUI Auth: SignInKickstarter, which signs in with a saved Smart Lock credential; finish() goes
// on to the provider picker.
package signin;

import android.content.Context;
import android.content.Intent;

import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity;

public class CredentialSaveHandler extends viewmodel.SignInViewModel {
    public CredentialSaveHandler(Context appContext) {
        super(appContext);
    }

    public void finish() {
        appContext.startActivity(new Intent(appContext, AuthMethodPickerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
