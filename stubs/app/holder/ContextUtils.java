// Stand-in for Hilt: dagger.hilt.android.internal.Contexts under its R8 name.
package app.holder;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

public final class ContextUtils {
    public static Application getApplication(Context context) {
        return Contexts.getApplication(context);
    }
}
