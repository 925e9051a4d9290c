package net.belnovio.gamecounter.store

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import net.belnovio.gamecounter.proto.ProtoGame
import net.belnovio.gamecounter.proto.counter
import org.junit.After
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith

/**
 * Real DataStore files in a temporary folder, as the app's store providers make them. DataStore
 * reads Android's build version, hence Robolectric.
 */
@RunWith(AndroidJUnit4::class)
abstract class StoreTestSupport {
    @get:Rule
    val folder = TemporaryFolder()

    private val scopes = mutableListOf<CoroutineScope>()

    /**
     * A store's file is free for the next store once its scope has finished.
     */
    @After
    fun closeStores() = runBlocking {
        // Tests that close stores early come here again in @After. Cancelling and joining a
        // finished job returns at once.
        scopes.forEach { it.coroutineContext.job.cancelAndJoin() }
    }

    fun <T> store(serializer: Serializer<T>, name: String): DataStore<T> {
        // Each store has its own Job, so it lives until closeStores cancels it and then frees its
        // file.
        val scope = CoroutineScope(Dispatchers.IO + Job()).also { scopes += it }
        // DataStore calls this lambda on first access, when folder.root already exists.
        return DataStoreFactory.create(serializer, scope = scope) { File(folder.root, name) }
    }

    fun gameRepository() = GameRepository(store(GameSerializer, "game.pb"))

    /**
     * Counters with ids 0, 2, 4, ... and the given default values.
     */
    fun counters(vararg defaults: Int): List<ProtoGame.Counter> = defaults.mapIndexed { index, value ->
        counter {
            // The even ids leave gaps, so code that treats an id as a list index fails these
            // tests.
            id = index * 2
            defaultValue = value
            name = "counter $index"
        }
    }
}
