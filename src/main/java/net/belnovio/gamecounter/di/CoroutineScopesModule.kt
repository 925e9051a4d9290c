package net.belnovio.gamecounter.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * The scope runs on the Default dispatcher; the data stores swap in the IO dispatcher on their own
 * child scopes.
 */
@Module
object CoroutineScopesModule {
    /**
     * A failing child does not cancel the scope, so the stores built on it keep working.
     */
    @Provides
    @Singleton
    @ApplicationScope
    fun providesCoroutineScope(
        @Dispatcher(AppDispatchers.Default) dispatcher: CoroutineDispatcher,
    ): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)
}
