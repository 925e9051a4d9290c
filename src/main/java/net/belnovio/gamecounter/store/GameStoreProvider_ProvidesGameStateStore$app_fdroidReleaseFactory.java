/*
 * Produces the DataStore holding ProtoGame.Game. It resolves a Context, an I/O CoroutineDispatcher
 * and a CoroutineScope from three providers and hands them to GameStoreProvider.INSTANCE. Both
 * get() and the static providesGameStateStore$app_fdroidRelease end in that one module call, so a
 * change to the module's parameters must be matched in both. The factory keeps no store of its
 * own.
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

import net.belnovio.gamecounter.proto.ProtoGame;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GameStoreProvider_ProvidesGameStateStore$app_fdroidReleaseFactory implements Factory<DataStore<ProtoGame.Game>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  // Stores the three providers unchanged. They are resolved only when get() runs, not here.
  public GameStoreProvider_ProvidesGameStateStore$app_fdroidReleaseFactory(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DataStore<ProtoGame.Game> get() {
    // The providers are resolved each time in the order context, dispatcher, scope, which matches
    // the module method's parameter order. A second get() therefore asks the module for a store
    // again.
    return providesGameStateStore$app_fdroidRelease(contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get());
  }

  public static GameStoreProvider_ProvidesGameStateStore$app_fdroidReleaseFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider so that it fits the
    // single constructor.
    return new GameStoreProvider_ProvidesGameStateStore$app_fdroidReleaseFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(scopeProvider));
  }

  public static GameStoreProvider_ProvidesGameStateStore$app_fdroidReleaseFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new GameStoreProvider_ProvidesGameStateStore$app_fdroidReleaseFactory(contextProvider, ioDispatcherProvider, scopeProvider);
  }

  public static DataStore<ProtoGame.Game> providesGameStateStore$app_fdroidRelease(Context context,
      CoroutineDispatcher ioDispatcher, CoroutineScope scope) {
    // checkNotNullFromProvides turns a null result from the module into an exception instead of
    // passing null on to whatever consumes the store.
    return Preconditions.checkNotNullFromProvides(GameStoreProvider.INSTANCE.providesGameStateStore$app_fdroidRelease(context, ioDispatcher, scope));
  }
}
