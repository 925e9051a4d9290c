/*
 * Binds Dispatchers.IO and Dispatchers.Default, told apart by the Dispatcher qualifier; neither
 * binding is scoped, but each lookup returns the same library dispatcher.
 */
package net.belnovio.gamecounter.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object DispatchersModule {
    @Provides
    @Dispatcher(AppDispatchers.IO)
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Dispatcher(AppDispatchers.Default)
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
