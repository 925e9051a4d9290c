/*
 * Builds GameRepository objects around a DataStore of ProtoGame.Game. get() takes the store from
 * the held provider and passes it to newInstance, which calls the constructor directly.
 */
package net.belnovio.gamecounter.store;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.belnovio.gamecounter.proto.ProtoGame;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GameRepository_Factory implements Factory<GameRepository> {
  private final Provider<DataStore<ProtoGame.Game>> appStateStoreProvider;

  public GameRepository_Factory(Provider<DataStore<ProtoGame.Game>> appStateStoreProvider) {
    this.appStateStoreProvider = appStateStoreProvider;
  }

  @Override
  public GameRepository get() {
    // Nothing is cached here, so every call makes a new repository. Whether they share one store
    // depends on how the provider is scoped.
    return newInstance(appStateStoreProvider.get());
  }

  public static GameRepository_Factory create(
      javax.inject.Provider<DataStore<ProtoGame.Game>> appStateStoreProvider) {
    // The javax.inject provider is wrapped first, so both create overloads reach the same
    // constructor.
    return new GameRepository_Factory(Providers.asDaggerProvider(appStateStoreProvider));
  }

  public static GameRepository_Factory create(
      Provider<DataStore<ProtoGame.Game>> appStateStoreProvider) {
    return new GameRepository_Factory(appStateStoreProvider);
  }

  public static GameRepository newInstance(DataStore<ProtoGame.Game> appStateStore) {
    return new GameRepository(appStateStore);
  }
}
