/*
 * Builds MainMenuViewModel objects for Dagger. The factory keeps a provider of GameRepository, and
 * each get() call takes a repository from it and passes it to newInstance, which runs the
 * constructor. The two create overloads accept either provider interface.
 */
package net.belnovio.gamecounter.ui.main_menu;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.belnovio.gamecounter.store.GameRepository;

public final class MainMenuViewModel_Factory implements Factory<MainMenuViewModel> {
  private final Provider<GameRepository> repositoryProvider;

  public MainMenuViewModel_Factory(Provider<GameRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainMenuViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MainMenuViewModel_Factory create(
      javax.inject.Provider<GameRepository> repositoryProvider) {
    // Wraps the javax.inject provider so the field always holds a Dagger Provider, whichever
    // overload is used.
    return new MainMenuViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MainMenuViewModel_Factory create(Provider<GameRepository> repositoryProvider) {
    return new MainMenuViewModel_Factory(repositoryProvider);
  }

  public static MainMenuViewModel newInstance(GameRepository repository) {
    return new MainMenuViewModel(repository);
  }
}
