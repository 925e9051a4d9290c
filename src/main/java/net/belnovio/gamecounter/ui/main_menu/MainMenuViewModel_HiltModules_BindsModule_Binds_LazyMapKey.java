/*
 * Gives, as a string, the class name that keys MainMenuViewModel's BindsModule map entry.
 */
package net.belnovio.gamecounter.ui.main_menu;

public final class MainMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MainMenuViewModel keepFieldType;

  public static String lazyClassKeyName = "net.belnovio.gamecounter.ui.main_menu.MainMenuViewModel";
}
