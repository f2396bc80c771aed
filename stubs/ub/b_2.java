// Stand-in for FirebaseUI Auth: a sign-in form fragment under its obfuscated name (e = submit the form).
package ub;

import androidx.fragment.app.Fragment;

public abstract class b_2 extends Fragment {
    public static final int H = 0;

    public abstract void e();
}
