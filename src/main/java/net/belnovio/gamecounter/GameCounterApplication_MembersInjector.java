/*
 * Sets the context field of a GameCounterApplication. injectMembers pulls a value from the stored
 * provider and passes it to the static injectContext, which writes the field directly.
 */
package net.belnovio.gamecounter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GameCounterApplication_MembersInjector implements MembersInjector<GameCounterApplication> {
  /**
   * Queried anew on every injectMembers call.
   */
  private final Provider<Context> contextProvider;

  public GameCounterApplication_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<GameCounterApplication> create(Provider<Context> contextProvider) {
    return new GameCounterApplication_MembersInjector(contextProvider);
  }

  public static MembersInjector<GameCounterApplication> create(
      javax.inject.Provider<Context> contextProvider) {
    // Wraps a javax.inject provider so both create overloads build the same injector.
    return new GameCounterApplication_MembersInjector(Providers.asDaggerProvider(contextProvider));
  }

  @Override
  public void injectMembers(GameCounterApplication instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(GameCounterApplication instance, Context context) {
    instance.context = context;
  }
}
