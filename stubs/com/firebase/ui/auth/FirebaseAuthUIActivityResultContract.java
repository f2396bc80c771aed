// Stand-in for FirebaseUI Auth: the contract that launches the sign-in screen and reads its result; a successful
// result carrying a user signs that user in to FirebaseAuth.
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.google.firebase.auth.FirebaseAuth;

public class FirebaseAuthUIActivityResultContract extends ActivityResultContract<Intent, qb.b_2> {
    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public qb.b_2 parseResult(int resultCode, Intent intent) {
        pb.g_2 response = pb.g_2.fromResultIntent(intent);
        if (resultCode == Activity.RESULT_OK && response != null && response.getUser() != null) {
            // This sign-in is the stub's own step; FirebaseUI's contract only wraps the result
            // code and response.
            FirebaseAuth.getInstance().updateCurrentUser(response.getUser());
        }
        return new qb.b_2(resultCode, response);
    }
}
