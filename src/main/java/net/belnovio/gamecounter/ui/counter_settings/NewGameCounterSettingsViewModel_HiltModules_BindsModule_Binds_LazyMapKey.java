/*
 * Holds, as a string, the fully qualified class name keying NewGameCounterSettingsViewModel's
 * BindsModule map entry.
 */
package net.belnovio.gamecounter.ui.counter_settings;

public final class NewGameCounterSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NewGameCounterSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "net.belnovio.gamecounter.ui.counter_settings.NewGameCounterSettingsViewModel";
}
