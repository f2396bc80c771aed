// Stand-in for Firebase Auth: FirebaseUser as FirebaseUI's handlers read it.
package auth;

import android.net.Uri;

public class User {
    private final String email;
    private final String displayName;
    private final Uri photoUri;

    public User(String email, String displayName, Uri photoUri) {
        this.email = email;
        this.displayName = displayName;
        this.photoUri = photoUri;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUri() {
        return photoUri;
    }
}
