/*
 * Provides the single DataStore that holds the new-game settings and writes them through
 * NewGameSerializer.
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
import net.belnovio.gamecounter.proto.ProtoNewGame

@Module
object NewGameStoreProvider {

    /**
     * The store runs on the application scope's job, with the IO dispatcher in place of Default,
     * so file work stays off the default pool and the store lives as long as the application.
     * Singleton matters here, since DataStore allows only one active instance per file.
     */
    @Provides
    @Singleton
    internal fun providesGameStateStore(
        @ApplicationContext context: Context,
        @Dispatcher(AppDispatchers.IO) ioDispatcher: CoroutineDispatcher,
        @ApplicationScope scope: CoroutineScope
    ): DataStore<ProtoNewGame.NewGame> = DataStoreFactory.create(
        serializer = NewGameSerializer,
        scope = CoroutineScope(scope.coroutineContext + ioDispatcher),
    ) {
        // The new-game settings have a file of their own, beside the game in progress.
        context.dataStoreFile("new_game.pb")
    }
}
