/*
 * Records NewGameViewModel's fully qualified name as the lazy map key for the key-set entry.
 */
package net.belnovio.gamecounter.ui.new_game_menu;

public final class NewGameViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NewGameViewModel keepFieldType = null;

  public static String lazyClassKeyName = "net.belnovio.gamecounter.ui.new_game_menu.NewGameViewModel";
}
