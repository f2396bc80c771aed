// Stand-in for FirebaseUI Auth: AuthMethodPickerActivity, the provider picker screen (not rebuilt; its buttons'
// listener is app.ui.ScheduleClickListener).
package com.firebase.ui.auth.ui.idp;

public class AuthMethodPickerActivity extends sb.e_2 {
    public static final int C = 0;
}
