/*
 * Holds, as a string, the class name used as the lazy key of GameCounterSettingsViewModel's
 * BindsModule entry.
 */
package net.belnovio.gamecounter.ui.counter_settings;

public final class GameCounterSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static GameCounterSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "net.belnovio.gamecounter.ui.counter_settings.GameCounterSettingsViewModel";
}
