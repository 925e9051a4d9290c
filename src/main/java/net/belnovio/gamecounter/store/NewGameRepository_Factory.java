/*
 * Builds NewGameRepository objects around a DataStore of ProtoNewGame.NewGame, the message that
 * holds a player count and a list of counters. get() takes the store from the held provider and
 * passes it to newInstance.
 */
package net.belnovio.gamecounter.store;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.belnovio.gamecounter.proto.ProtoNewGame;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewGameRepository_Factory implements Factory<NewGameRepository> {
  private final Provider<DataStore<ProtoNewGame.NewGame>> appStateStoreProvider;

  public NewGameRepository_Factory(Provider<DataStore<ProtoNewGame.NewGame>> appStateStoreProvider) {
    this.appStateStoreProvider = appStateStoreProvider;
  }

  @Override
  public NewGameRepository get() {
    // Each call constructs a new repository. Any sharing of the underlying store comes from the
    // provider's scope, not from this factory.
    return newInstance(appStateStoreProvider.get());
  }

  public static NewGameRepository_Factory create(
      javax.inject.Provider<DataStore<ProtoNewGame.NewGame>> appStateStoreProvider) {
    // A javax.inject provider is converted to Dagger's Provider type before it reaches the
    // constructor.
    return new NewGameRepository_Factory(Providers.asDaggerProvider(appStateStoreProvider));
  }

  public static NewGameRepository_Factory create(
      Provider<DataStore<ProtoNewGame.NewGame>> appStateStoreProvider) {
    return new NewGameRepository_Factory(appStateStoreProvider);
  }

  public static NewGameRepository newInstance(DataStore<ProtoNewGame.NewGame> appStateStore) {
    return new NewGameRepository(appStateStore);
  }
}
