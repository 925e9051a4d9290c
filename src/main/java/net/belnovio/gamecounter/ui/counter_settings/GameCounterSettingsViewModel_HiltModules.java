/*
 * Registers GameCounterSettingsViewModel in Hilt's view-model maps under a lazy class key.
 * BindsModule maps the key to the injected instance as a ViewModel, and KeyModule records the same
 * key in the key-set map.
 */
package net.belnovio.gamecounter.ui.counter_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GameCounterSettingsViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the nested modules.
   */
  private GameCounterSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GameCounterSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GameCounterSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GameCounterSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no data. The entry's key is what registers the view model.
      return true;
    }
  }
}
