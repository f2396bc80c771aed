// Stand-in for Hilt: dagger.hilt.android.internal.builders.FragmentComponentBuilder under its R8 name.
package app.builders;

public interface FragmentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
}
