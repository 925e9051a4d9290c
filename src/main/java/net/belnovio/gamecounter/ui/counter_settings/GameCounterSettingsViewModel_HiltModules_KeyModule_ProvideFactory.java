/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean. get() boxes the result, and create()
 * returns one shared instance.
 */
package net.belnovio.gamecounter.ui.counter_settings;

import dagger.internal.Factory;

public final class GameCounterSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GameCounterSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GameCounterSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is built once without explicit
   * locking.
   */
  private static final class InstanceHolder {
    static final GameCounterSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameCounterSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
