/*
 * Exposes KeyModule's constant true as a Dagger factory whose create method hands out one shared
 * instance.
 */
package net.belnovio.gamecounter.ui.new_game_menu;

import dagger.internal.Factory;

public final class NewGameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewGameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is loaded on first use, so the single instance is created lazily
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewGameViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NewGameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewGameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
