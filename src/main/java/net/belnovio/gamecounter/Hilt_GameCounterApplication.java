package net.belnovio.gamecounter;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of GameCounterApplication: owns the singleton component and injects the application
 * from it before onCreate goes on.
 */
public abstract class Hilt_GameCounterApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set once injection has started and never cleared.
   */
  private boolean injected = false;

  // The component is built lazily, on the first request for it, with this application as its
  // context.
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // ApplicationContextModule binds this application as the ApplicationContext that the graph
      // hands out, as in GameCounterApplication.context.
      return DaggerGameCounterApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_GameCounterApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so injected fields are already set when any onCreate
    // code runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // Injects once, even if a subclass calls this again.
    if (!injected) {
      // Set before the injection runs, so a call made during it does nothing.
      injected = true;
      ((GameCounterApplication_GeneratedInjector) generatedComponent()).injectGameCounterApplication(UnsafeCasts.<GameCounterApplication>unsafeCast(this));
    }
  }
}
