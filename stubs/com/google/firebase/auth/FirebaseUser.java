// Stand-in for Firebase Auth: FirebaseUser, the profile of a signed-in user (the code reads only its name).
package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.Serializable;

public class FirebaseUser implements Serializable {
    private final String displayName;

    /**
     * Keeps only displayName; uid, email and photoUrl are ignored.
     */
    public FirebaseUser(String uid, @Nullable String displayName, @Nullable String email, @Nullable Uri photoUrl) {
        this.displayName = displayName;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    public Task<eh.e_2> E0(eh.d_2 credential) {
        return Tasks.forResult(new eh.e_2(this));
    }
}
