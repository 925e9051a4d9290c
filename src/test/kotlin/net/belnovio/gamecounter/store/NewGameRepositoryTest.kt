/*
 * Tests NewGameRepository on a fresh new_game.pb: how counter ids are chosen, reordering with
 * clamping, and that unknown ids change nothing. Each check reads the next state from appState.
 */
package net.belnovio.gamecounter.store

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class NewGameRepositoryTest : StoreTestSupport() {
    /**
     * Built at construction, before rules run. The store reads folder.root only when the file is
     * first opened inside a test, after the folder exists.
     */
    private val repository = NewGameRepository(store(NewGameSerializer, "new_game.pb"))

    private suspend fun ids() = repository.appState.first().counters.map { it.id.value }

    @Test
    fun newCountersTakeTheIdOnePastTheLargest() = runBlocking {
        // Ids 0, 1 and 2; removing 1 leaves 0 and 2, and the next id is 3, not the freed 1.
        repeat(3) { repository.addCounter(0, "counter $it") }
        repository.removeCounter(CounterId(1))
        assertEquals(CounterId(3), repository.addCounter(2, "new"))
        assertEquals(listOf(0, 2, 3), ids())
        assertEquals(Counter(CounterId(3), 2, "new"), repository.appState.first().counters.last())
    }

    @Test
    fun countersMoveWithClampingAtBothEnds() = runBlocking {
        repeat(3) { repository.addCounter(0, "counter $it") }
        // The first counter moving up and the last moving down are no-ops.
        repository.moveCounter(CounterId(0), -1)
        repository.moveCounter(CounterId(2), 1)
        assertEquals(listOf(0, 1, 2), ids())
        // A step of 5 clamps to the last slot: [1, 2, 0]. Then -1 moves it up one: [1, 0, 2].
        repository.moveCounter(CounterId(0), 5)
        assertEquals(listOf(1, 2, 0), ids())
        repository.moveCounter(CounterId(0), -1)
        assertEquals(listOf(1, 0, 2), ids())
    }

    @Test
    fun anUnknownCounterLeavesTheStoreUnchanged() = runBlocking {
        // The player count must also survive the unknown-id calls.
        repository.setPlayerCount(4)
        repository.addCounter(3, "Gold")
        val before = repository.appState.first()
        repository.removeCounter(CounterId(9))
        repository.updateCounter(CounterId(9), "Wood", 1)
        repository.moveCounter(CounterId(9), 1)
        assertEquals(before, repository.appState.first())
        assertEquals(4, before.playerCount)
    }
}
