// Stand-in for Hilt: dagger.hilt.android.internal.builders.ViewModelComponentBuilder under its R8 name.
package app.builders;

public interface ViewModelBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}
