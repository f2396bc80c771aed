// Stand-in for FirebaseUI Auth: the phone sign-in screen where the user types the code sent by SMS
// (com.firebase.ui.auth.ui.phone.SubmitConfirmationCodeFragment); only its code field is used here.
package authscreens;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

public class CodeInputFragment extends Fragment {
    public static final int DEFAULT_INT = 0;

    public EditText codeField;
}
