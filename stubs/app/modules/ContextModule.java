// Stand-in for Hilt: ApplicationContextModule (R8 name), whose context the component reads directly.
package app.modules;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
