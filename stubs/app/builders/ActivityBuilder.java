// Stand-in for Hilt: dagger.hilt.android.internal.builders.ActivityComponentBuilder under its R8 name.
package app.builders;

public interface ActivityBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
}
