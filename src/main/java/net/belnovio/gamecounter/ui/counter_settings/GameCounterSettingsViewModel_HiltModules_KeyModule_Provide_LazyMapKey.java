/*
 * Holds, as a string, the class name used as the lazy key of GameCounterSettingsViewModel's
 * KeyModule entry.
 */
package net.belnovio.gamecounter.ui.counter_settings;

public final class GameCounterSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static GameCounterSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "net.belnovio.gamecounter.ui.counter_settings.GameCounterSettingsViewModel";
}
