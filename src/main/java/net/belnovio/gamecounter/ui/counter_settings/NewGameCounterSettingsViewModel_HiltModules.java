/*
 * Registers NewGameCounterSettingsViewModel in Hilt's view-model maps under a lazy class key.
 * BindsModule maps the key to the injected instance typed as ViewModel, and KeyModule adds the
 * same key to the key-set map.
 */
package net.belnovio.gamecounter.ui.counter_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewGameCounterSettingsViewModel_HiltModules {
  /**
   * Not instantiable; the class only namespaces its nested modules.
   */
  private NewGameCounterSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewGameCounterSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewGameCounterSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewGameCounterSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true. Only the key's presence is used.
      return true;
    }
  }
}
