/*
 * Registers BoardViewModel with Hilt's view-model maps under a lazy class key. BindsModule puts
 * the injected instance into the ViewModel map, and KeyModule adds the same key to the key-set
 * map.
 */
package net.belnovio.gamecounter.ui.board;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BoardViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules, so it cannot be instantiated.
   */
  private BoardViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BoardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BoardViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BoardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key set matters.
      return true;
    }
  }
}
