/*
 * Gives, as a string, the class name that keys BoardViewModel's KeyModule map entry.
 */
package net.belnovio.gamecounter.ui.board;

public final class BoardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BoardViewModel keepFieldType;

  public static String lazyClassKeyName = "net.belnovio.gamecounter.ui.board.BoardViewModel";
}
