/*
 * An empty module that only includes CoroutineScopesModule's bindings through its annotation.
 */
package net.belnovio.gamecounter.di;

@dagger.Module(includes = CoroutineScopesModule.class)
public final class HiltWrapper_CoroutineScopesModule {
}
