/*
 * Produces the DataStore that persists ProtoNewGame.NewGame. It draws a Context, an I/O dispatcher
 * and a CoroutineScope from its providers and calls NewGameStoreProvider.INSTANCE with them. The
 * instance method get() and the static method share one path into the module, so the argument
 * order and types must stay the same in both. No store is kept here, so each get() call goes back
 * to the module.
 */
package net.belnovio.gamecounter.store;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import net.belnovio.gamecounter.proto.ProtoNewGame;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewGameStoreProvider_ProvidesGameStateStore$app_fdroidReleaseFactory implements Factory<DataStore<ProtoNewGame.NewGame>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  // Only keeps the providers. Nothing is resolved until get() asks for a store.
  public NewGameStoreProvider_ProvidesGameStateStore$app_fdroidReleaseFactory(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DataStore<ProtoNewGame.NewGame> get() {
    // Resolves context, then dispatcher, then scope on every call and passes them to the module in
    // that same order. The function and name of the result are up to NewGameStoreProvider.
    return providesGameStateStore$app_fdroidRelease(contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get());
  }

  public static NewGameStoreProvider_ProvidesGameStateStore$app_fdroidReleaseFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider, so this overload and the next
    // one build identical factories.
    return new NewGameStoreProvider_ProvidesGameStateStore$app_fdroidReleaseFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(scopeProvider));
  }

  public static NewGameStoreProvider_ProvidesGameStateStore$app_fdroidReleaseFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new NewGameStoreProvider_ProvidesGameStateStore$app_fdroidReleaseFactory(contextProvider, ioDispatcherProvider, scopeProvider);
  }

  public static DataStore<ProtoNewGame.NewGame> providesGameStateStore$app_fdroidRelease(Context context,
      CoroutineDispatcher ioDispatcher, CoroutineScope scope) {
    // If the module returns null, checkNotNullFromProvides throws here, so consumers of the
    // NewGame store never receive null.
    return Preconditions.checkNotNullFromProvides(NewGameStoreProvider.INSTANCE.providesGameStateStore$app_fdroidRelease(context, ioDispatcher, scope));
  }
}
