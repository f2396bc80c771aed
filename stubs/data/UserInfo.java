// Stand-in for FirebaseUI Auth: com.firebase.ui.auth.data.model.User, the profile a provider returned.
package data;

import android.net.Uri;

public class UserInfo {
    public final String providerId;
    public final String email;
    public final String name;
    public final Uri photoUri;

    /**
     * The phone number and the last argument are not kept.
     */
    public UserInfo(String providerId, String email, String phoneNumber, String name, Uri photoUri, Object unused) {
        this.providerId = providerId;
        this.email = email;
        this.name = name;
        this.photoUri = photoUri;
    }
}
