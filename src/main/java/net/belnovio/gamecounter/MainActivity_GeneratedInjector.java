/*
 * Declares one method that injects dependencies into a MainActivity; ActivityC extends it.
 */
package net.belnovio.gamecounter;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
