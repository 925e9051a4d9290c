/*
 * Declares one method that injects dependencies into the application object.
 */
package net.belnovio.gamecounter;

public interface GameCounterApplication_GeneratedInjector {
  void injectGameCounterApplication(GameCounterApplication gameCounterApplication);
}
