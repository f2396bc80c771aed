// Stand-in for Firebase Auth: FirebaseUser, the profile of a signed-in user.
package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.Serializable;

public class FirebaseUser implements Serializable {
    private final String uid;
    private final String displayName;
    private final String email;
    private final String photoUrl;

    public FirebaseUser(String uid, @Nullable String displayName, @Nullable String email, @Nullable Uri photoUrl) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl == null ? null : photoUrl.toString();
    }

    public String getUid() {
        return uid;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }

    public Task<eh.e_2> E0(eh.d_2 credential) {
        return Tasks.forResult(new eh.e_2(this));
    }
}
