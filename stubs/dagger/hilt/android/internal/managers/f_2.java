// Stand-in for Hilt: FragmentComponentManager (R8 name f) and its builder entry point.
package dagger.hilt.android.internal.managers;

import app.builders.FragmentBuilder;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class f_2 {
    public interface a_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        FragmentBuilder newFragmentComponentBuilder();

        @Override
        default FragmentComponentBuilder fragmentComponentBuilder() {
            return newFragmentComponentBuilder();
        }
    }
}
