/*
 * Builds NewGameCounterSettingsViewModel objects for Dagger. The factory keeps a provider of
 * NewGameRepository, unlike the sibling factories that take GameRepository. Each get() call takes
 * a repository from it and passes it to newInstance, which calls the constructor. The create
 * overloads accept either provider interface.
 */
package net.belnovio.gamecounter.ui.counter_settings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.belnovio.gamecounter.store.NewGameRepository;

public final class NewGameCounterSettingsViewModel_Factory implements Factory<NewGameCounterSettingsViewModel> {
  private final Provider<NewGameRepository> repositoryProvider;

  public NewGameCounterSettingsViewModel_Factory(
      Provider<NewGameRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewGameCounterSettingsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NewGameCounterSettingsViewModel_Factory create(
      javax.inject.Provider<NewGameRepository> repositoryProvider) {
    // The javax.inject provider is adapted to a Dagger Provider so the single field type serves
    // both creation paths.
    return new NewGameCounterSettingsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static NewGameCounterSettingsViewModel_Factory create(
      Provider<NewGameRepository> repositoryProvider) {
    return new NewGameCounterSettingsViewModel_Factory(repositoryProvider);
  }

  public static NewGameCounterSettingsViewModel newInstance(NewGameRepository repository) {
    return new NewGameCounterSettingsViewModel(repository);
  }
}
