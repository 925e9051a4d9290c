/*
 * Hilt module that supplies the single `DataStore` holding the `Game` message, persisted through
 * `GameSerializer`.
 */
package net.belnovio.gamecounter.store

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import net.belnovio.gamecounter.di.AppDispatchers
import net.belnovio.gamecounter.di.ApplicationScope
import net.belnovio.gamecounter.di.Dispatcher
import net.belnovio.gamecounter.proto.ProtoGame

@Module
object GameStoreProvider {

    /**
     * Singleton scope matters because DataStore allows only one active instance per file. The
     * scope adds the IO dispatcher to the application scope's context, so file work leaves the
     * main thread and lasts as long as that scope.
     */
    @Provides
    @Singleton
    internal fun providesGameStateStore(
        @ApplicationContext context: Context,
        @Dispatcher(AppDispatchers.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope
    ): DataStore<ProtoGame.Game> = DataStoreFactory.create(
        serializer = GameSerializer,
        scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
    ) {
        // `dataStoreFile` resolves the name inside the app's private files directory, so the data
        // goes wherever the app's own files are stored.
        context.dataStoreFile("game.pb")
    }
}
