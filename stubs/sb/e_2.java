// Stand-in for FirebaseUI Auth: HelperActivityBase under its obfuscated name (F = finish with a result, G = getAuth).
package sb;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

public class e_2 extends AppCompatActivity {
    public void F(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }

    public FirebaseAuth G() {
        return FirebaseAuth.getInstance();
    }
}
