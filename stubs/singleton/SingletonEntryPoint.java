// Stand-in for Hilt: the ActivityRetainedComponent interface under its R8 name.
package singleton;

import dagger.hilt.android.components.ActivityRetainedComponent;

public interface SingletonEntryPoint extends ActivityRetainedComponent {
}
