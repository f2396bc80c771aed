/*
 * Base application that owns the app-wide ApplicationComponent through
 * ApplicationComponentManager, which obtains it from the supplier below. onCreate fetches that
 * component and lets it set Meetly's remote config before the platform onCreate runs. The casts
 * require the subclass to be Meetly and the component to implement MeetlyListener.
 */
package app.callbacks;

import dordeza.meetly.app.Meetly;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return new ApplicationComponent(new ApplicationContextModule(HiltBaseApplication.this), null);
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((MeetlyListener) componentManager.generatedComponent()).onMeetlyReady((Meetly) this);
    super.onCreate();
  }
}
