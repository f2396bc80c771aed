// Stand-in for Google Smart Lock: the credentials client (GoogleApiUtils.getCredentialsClient); the saved
// credentials are kept in memory for the process.
package credentials;

import android.content.Context;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class CredentialsHelper {
    public static final Set<Credential> savedCredentials = new CopyOnWriteArraySet<>();

    private CredentialsHelper() {
    }

    public static CredentialsHelper getClient(Context context) {
        return new CredentialsHelper();
    }

    public Task<Void> delete(Credential credential) {
        savedCredentials.remove(credential);
        return Tasks.forResult(null);
    }
}
