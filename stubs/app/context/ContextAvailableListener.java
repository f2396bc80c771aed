// Stand-in for AndroidX: androidx.activity.contextaware.OnContextAvailableListener under its R8 name.
package app.context;

import androidx.activity.contextaware.OnContextAvailableListener;

public interface ContextAvailableListener extends OnContextAvailableListener {
}
