/*
 * Builds GameCounterSettingsViewModel objects for Dagger. The factory keeps a provider of
 * GameRepository, and each get() call takes a repository from it and hands it to newInstance,
 * which calls the constructor. Callers can build the factory from either a javax.inject or a
 * Dagger provider.
 */
package net.belnovio.gamecounter.ui.counter_settings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.belnovio.gamecounter.store.GameRepository;

public final class GameCounterSettingsViewModel_Factory implements Factory<GameCounterSettingsViewModel> {
  private final Provider<GameRepository> repositoryProvider;

  public GameCounterSettingsViewModel_Factory(Provider<GameRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GameCounterSettingsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static GameCounterSettingsViewModel_Factory create(
      javax.inject.Provider<GameRepository> repositoryProvider) {
    // Wraps the javax.inject provider so the stored field has a single type and get() needs no
    // branching.
    return new GameCounterSettingsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GameCounterSettingsViewModel_Factory create(
      Provider<GameRepository> repositoryProvider) {
    return new GameCounterSettingsViewModel_Factory(repositoryProvider);
  }

  public static GameCounterSettingsViewModel newInstance(GameRepository repository) {
    return new GameCounterSettingsViewModel(repository);
  }
}
