/*
 * Abstract Hilt activity component with no members; it only combines the activity consumer,
 * default view-model factory, fragment component builder and generated-component interfaces into
 * one type.
 */
package app.callbacks;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase implements ActivityConsumer, DefaultViewModelFactories.ActivityEntryPoint, ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent
{
}
