/*
 * Registers NewGameViewModel with Hilt's view model maps under a class key resolved lazily by
 * name: BindsModule puts the view model binding into the map, while KeyModule marks the class in
 * the key-set map.
 */
package net.belnovio.gamecounter.ui.new_game_menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewGameViewModel_HiltModules {
  private NewGameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewGameViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewGameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewGameViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key-set entry records membership only, so its value is a constant true.
      return true;
    }
  }
}
