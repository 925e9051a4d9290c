/*
 * Builds BoardViewModel objects for Dagger. The factory keeps a provider of GameRepository, and
 * each get() call takes a fresh repository from it and passes it to newInstance, which runs the
 * constructor. The two create overloads accept either provider interface.
 */
package net.belnovio.gamecounter.ui.board;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.belnovio.gamecounter.store.GameRepository;

public final class BoardViewModel_Factory implements Factory<BoardViewModel> {
  private final Provider<GameRepository> repositoryProvider;

  public BoardViewModel_Factory(Provider<GameRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BoardViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BoardViewModel_Factory create(
      javax.inject.Provider<GameRepository> repositoryProvider) {
    // The javax.inject provider is wrapped so the field always holds a Dagger Provider, whichever
    // overload was called.
    return new BoardViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static BoardViewModel_Factory create(Provider<GameRepository> repositoryProvider) {
    return new BoardViewModel_Factory(repositoryProvider);
  }

  public static BoardViewModel newInstance(GameRepository repository) {
    return new BoardViewModel(repository);
  }
}
