// Stand-in for Hilt: ActivityComponentManager (R8 name a) and its builder entry point.
package dagger.hilt.android.internal.managers;

import app.builders.ActivityBuilder;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class a_2 {
    public interface a_3 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        ActivityBuilder newActivityComponentBuilder();

        @Override
        default ActivityComponentBuilder activityComponentBuilder() {
            return newActivityComponentBuilder();
        }
    }
}
