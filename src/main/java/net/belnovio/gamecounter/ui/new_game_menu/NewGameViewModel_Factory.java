/*
 * Builds NewGameViewModel instances for Dagger by taking a GameRepository and a NewGameRepository
 * from two stored providers on each get call. The create overloads accept either javax.inject or
 * Dagger providers, and newInstance performs the constructor call directly for callers that
 * already hold both repositories.
 */
package net.belnovio.gamecounter.ui.new_game_menu;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.belnovio.gamecounter.store.GameRepository;
import net.belnovio.gamecounter.store.NewGameRepository;

public final class NewGameViewModel_Factory implements Factory<NewGameViewModel> {
  private final Provider<GameRepository> currentGameProvider;

  private final Provider<NewGameRepository> newGameProvider;

  public NewGameViewModel_Factory(Provider<GameRepository> currentGameProvider,
      Provider<NewGameRepository> newGameProvider) {
    this.currentGameProvider = currentGameProvider;
    this.newGameProvider = newGameProvider;
  }

  @Override
  public NewGameViewModel get() {
    // Each call asks both providers again, so whether repositories are shared across view models
    // depends on how those bindings are scoped.
    return newInstance(currentGameProvider.get(), newGameProvider.get());
  }

  public static NewGameViewModel_Factory create(
      javax.inject.Provider<GameRepository> currentGameProvider,
      javax.inject.Provider<NewGameRepository> newGameProvider) {
    // Wraps each javax.inject provider so the stored fields keep Dagger's Provider type.
    return new NewGameViewModel_Factory(Providers.asDaggerProvider(currentGameProvider), Providers.asDaggerProvider(newGameProvider));
  }

  public static NewGameViewModel_Factory create(
      Provider<GameRepository> currentGameProvider,
      Provider<NewGameRepository> newGameProvider) {
    return new NewGameViewModel_Factory(currentGameProvider, newGameProvider);
  }

  public static NewGameViewModel newInstance(GameRepository currentGame, NewGameRepository newGame) {
    return new NewGameViewModel(currentGame, newGame);
  }
}
