/*
 * Registers MainMenuViewModel with Hilt's view-model maps under a lazy class key. BindsModule puts
 * the injected instance into the ViewModel map, and KeyModule adds the same key to the key-set
 * map.
 */
package net.belnovio.gamecounter.ui.main_menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainMenuViewModel_HiltModules {
  /**
   * The outer class only groups the nested modules and is never instantiated.
   */
  private MainMenuViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainMenuViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence is read.
      return true;
    }
  }
}
