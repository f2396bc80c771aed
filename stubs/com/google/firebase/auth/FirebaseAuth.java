// Stand-in for Firebase Auth: FirebaseAuth, holding the signed-in user; nobody is signed in until a sign-in result says so.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    @Nullable
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<Void> updateCurrentUser(FirebaseUser user) {
        currentUser = user;
        // Already complete and successful; Firebase's task can finish later or fail.
        return Tasks.forResult(null);
    }

    public void e() {
        currentUser = null;
    }
}
