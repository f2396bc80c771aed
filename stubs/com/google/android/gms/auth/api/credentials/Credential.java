// Stand-in for Google Smart Lock (play-services-auth): Credential, a saved sign-in identifier.
package com.google.android.gms.auth.api.credentials;

public class Credential {
    /**
     * The id is dropped, unlike the SDK, where getId returns it.
     */
    public Credential(String id) {
    }
}
