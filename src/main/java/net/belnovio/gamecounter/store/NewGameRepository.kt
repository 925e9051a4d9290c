/*
 * Keeps the new-game setup, a player count and an ordered list of counters, in a proto DataStore
 * and publishes it as a flow of NewGameState. Each change runs inside updateData, which receives
 * the current proto and returns its replacement. Counters are found by id, and an unknown id
 * returns the stored game unchanged.
 */
package net.belnovio.gamecounter.store

import androidx.datastore.core.DataStore
import javax.inject.Inject
import kotlin.math.max
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.belnovio.gamecounter.proto.ProtoNewGame
import net.belnovio.gamecounter.proto.copy
import net.belnovio.gamecounter.proto.counter

class NewGameRepository @Inject constructor(
    private val appStateStore: DataStore<ProtoNewGame.NewGame>
) {
    /**
     * Publicly exposed Application state
     */
    val appState: Flow<NewGameState> = appStateStore.data.map {
        // Counters keep their stored order, which moveCounter changes.
        NewGameState(
            playerCount = it.playerCount,
            counters = it.counterList.map { counter ->
                Counter(
                    id = CounterId(counter.id),
                    defaultValue = counter.defaultValue,
                    name = counter.name
                )
            }.toPersistentList()
        )
    }

    /**
     * Update the player count
     */
    suspend fun setPlayerCount(playerCount: Int) {
        appStateStore.updateData {
            it.copy {
                this.playerCount = playerCount
            }
        }
    }

    /**
     * Add a counter
     */
    suspend fun addCounter(defaultValue: Int, name: String): CounterId {
        // Written inside the updateData lambda, so the id is only read after the update finishes.
        var counterId = 0
        appStateStore.updateData {
            // The new id is one above the highest existing id. An empty list gives -1 + 1 = 0, and
            // ids 0 and 3 give 4. If the highest-id counter was removed, its id is handed out
            // again.
            counterId = (it.counterList.maxOfOrNull { counter ->
                counter.id
            } ?: -1) + 1
            it.copy {
                counter += counter {
                    id = counterId
                    this.defaultValue = defaultValue
                    this.name = name
                }
            }
        }
        return CounterId(counterId)
    }

    /**
     * Delete a counter
     */
    suspend fun removeCounter(counterId: CounterId) {
        appStateStore.updateData { game ->
            val index = game.counterList.indexOfFirst {
                it.id == counterId.value
            }
            if (index == -1) {
                return@updateData game
            }
            // Removes by position, because the proto builder removes counters by index rather than
            // by id.
            game.toBuilder().removeCounter(index).build()
        }
    }

    /**
     * Update a counter, naming it `name` and giving it `defaultValue`
     */
    suspend fun updateCounter(counterId: CounterId, name: String, defaultValue: Int) {
        appStateStore.updateData { game ->
            val index = game.getCounterIndex(counterId)
            if (index == -1) {
                return@updateData game
            }
            val counter = game.getCounter(index)
            game.toBuilder().setCounter(index, counter.copy {
                this.name = name
                this.defaultValue = defaultValue
            }).build()
        }
    }

    /**
     * Move a counter across the list, in one direction
     */
    suspend fun moveCounter(counterId: CounterId, direction: Int) {
        appStateStore.updateData { game ->
            val index = game.counterList.indexOfFirst {
                it.id == counterId.value
            }
            if (index == -1) {
                return@updateData game
            }

            val counter = game.getCounter(index)
            // Clamps to the list bounds using the count before removal. With 3 counters, index 2
            // and +1 gives 3, clamped to 2. Index 0 and -1 gives 0.
            val newIndex = max(index + direction, 0).coerceAtMost(game.counterCount - 1)

            // After removal the list has count - 1 entries, so newIndex up to count - 1 is a valid
            // insert position.
            game.toBuilder()
                .removeCounter(index)
                .addCounter(newIndex, counter)
                .build()
        }
    }
}

/**
 * Returns -1 when no counter has the id.
 */
fun ProtoNewGame.NewGame.getCounterIndex(counterId: CounterId): Int =
    counterList.indexOfFirst { it.id == counterId.value }
