/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. get() boxes the returned boolean, and
 * create() hands out one shared instance.
 */
package net.belnovio.gamecounter.ui.counter_settings;

import dagger.internal.Factory;

public final class NewGameCounterSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewGameCounterSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewGameCounterSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on first access, so the JVM creates INSTANCE exactly once with no explicit
   * synchronization.
   */
  private static final class InstanceHolder {
    static final NewGameCounterSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewGameCounterSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
