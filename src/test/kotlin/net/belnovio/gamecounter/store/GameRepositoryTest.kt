/*
 * Tests GameRepository against a real DataStore file. Each test calls mutators and reads the next
 * emitted state with appState.first(). They cover player ids and colours on start and add, when a
 * game is playable, and that calls naming unknown ids leave the state equal. They also cover how
 * counter edits reach every player, that a second store reads what the first wrote, and that
 * unparseable files surface as CorruptionException.
 */
package net.belnovio.gamecounter.store

import androidx.compose.ui.graphics.Color
import androidx.datastore.core.CorruptionException
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.belnovio.gamecounter.PaletteColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class GameRepositoryTest : StoreTestSupport() {
    /**
     * Colours in PaletteColor declaration order, the order in which these tests expect players to
     * take them.
     */
    private val palette = PaletteColor.entries.map { it.color.color }

    @Test
    fun startGameGivesEachPlayerEveryCounterAtItsDefaultWithTheFirstSelected() = runBlocking {
        val repository = gameRepository()
        // counters(10, 0) yields ids 0 and 2, hence the map keys 0 and 2 below.
        repository.startGame(3, counters(10, 0))

        val state = repository.appState.first()
        assertTrue(state.isPlayable)
        assertEquals(listOf(0, 1, 2), state.players.map { it.id.value })
        state.players.forEach {
            assertEquals(mapOf(CounterId(0) to 10, CounterId(2) to 0), it.counters)
            assertEquals(CounterId(0), it.selectedCounter)
        }
        assertEquals(palette.take(3), state.players.map { it.color })
    }

    @Test
    fun addedPlayersContinueTheIdsAndTakeAFreeColourWhileOneIsLeft() = runBlocking {
        val repository = gameRepository()
        repository.startGame(3, counters(5))
        // Ids 0, 1 and 2 become 1 and 2. Each added player takes one past the largest id, 3 then
        // 4, without reusing 0.
        repository.removePlayer(PlayerId(0))
        repository.addPlayer()
        repository.addPlayer()

        var players = repository.appState.first().players
        assertEquals(listOf(1, 2, 3, 4), players.map { it.id.value })
        // The removed player's colour is free again, and then the first never taken.
        assertEquals(listOf(palette[1], palette[2], palette[0], palette[3]), players.map { it.color })
        // An added player gets every counter at its default.
        assertEquals(mapOf(CounterId(0) to 5), players.last().counters)

        // startGame replaces the players. With every colour taken, the extra player wraps to
        // palette[0].
        repository.startGame(palette.size, counters(5))
        repository.addPlayer()
        players = repository.appState.first().players
        assertEquals(palette + palette[0], players.map { it.color })
    }

    @Test
    fun aGameIsPlayableOnlyWithPlayersAndCounters() = runBlocking {
        val repository = gameRepository()
        assertFalse(repository.appState.first().isPlayable)
        // Players without counters are not playable, and a player with nothing to select holds
        // CounterId(-1).
        repository.startGame(2, emptyList())
        assertFalse(repository.appState.first().isPlayable)
        assertEquals(CounterId(-1), repository.appState.first().players[0].selectedCounter)

        repository.startGame(1, counters(0))
        assertTrue(repository.appState.first().isPlayable)
        // Removing the only player makes the game unplayable again.
        repository.removePlayer(PlayerId(0))
        assertFalse(repository.appState.first().isPlayable)
    }

    @Test
    fun playerChangesReachOnlyThatPlayerAndAnUnknownPlayerChangesNothing() = runBlocking {
        val repository = gameRepository()
        repository.startGame(2, counters(10, 3))
        val first = PlayerId(0)
        // Value trace: 10 + 5 - 2 = 13. Counter 7 does not exist, so no third entry appears.
        repository.addToCounter(first, CounterId(0), 5)
        repository.addToCounter(first, CounterId(0), -2)
        repository.addToCounter(first, CounterId(7), 1)
        repository.selectCounter(first, CounterId(2))
        repository.setPlayerColor(first, palette[5])
        repository.setPlayerName(first, "Ann")
        // Snapshot after the valid changes; the three calls naming player 9 must leave the state
        // equal to it.
        val before = repository.appState.first()
        repository.setPlayerName(PlayerId(9), "Nobody")
        repository.addToCounter(PlayerId(9), CounterId(0), 1)
        repository.removePlayer(PlayerId(9))

        val state = repository.appState.first()
        assertEquals(before, state)
        val (ann, other) = state.players
        assertEquals(mapOf(CounterId(0) to 13, CounterId(2) to 3), ann.counters)
        assertEquals(CounterId(2), ann.selectedCounter)
        assertEquals(palette[5], ann.color)
        assertEquals("Ann", ann.name)
        assertEquals(mapOf(CounterId(0) to 10, CounterId(2) to 3), other.counters)
        // A name never set reads as the empty string.
        assertEquals("", other.name)

        // Reset puts Ann's 13 back to 10, the default, for every player.
        repository.resetGame()
        repository.appState.first().players.forEach {
            assertEquals(mapOf(CounterId(0) to 10, CounterId(2) to 3), it.counters)
        }
    }

    @Test
    fun counterChangesOfTheGameInProgressReachEveryPlayer() = runBlocking {
        val repository = gameRepository()
        // With no counters yet, addCounter returns ids from 0 upward.
        repository.startGame(2, emptyList())
        assertEquals(CounterId(0), repository.addCounter(4, "Gold"))
        assertEquals(CounterId(1), repository.addCounter(7, "Wood"))
        repository.selectCounter(PlayerId(1), CounterId(1))
        // Player 1 adds to Gold while Wood is selected: 4 + 1 = 5.
        repository.addToCounter(PlayerId(1), CounterId(0), 1)

        var state = repository.appState.first()
        // A player with no counter selects the first one added; values start at the default.
        assertEquals(listOf(CounterId(0), CounterId(1)), state.players.map { it.selectedCounter })
        assertEquals(mapOf(CounterId(0) to 4, CounterId(1) to 7), state.players[0].counters)

        // The new default 9 leaves existing values alone, so player 1 keeps 5. The move clamps at
        // the end of the list, and Wood's removal leaves Gold alone either way.
        repository.updateCounter(CounterId(0), "Coins", 9)
        repository.moveCounter(CounterId(0), 5)
        repository.removeCounter(CounterId(1))
        state = repository.appState.first()
        assertEquals(listOf(Counter(CounterId(0), 9, "Coins")), state.counters)
        // Values stay; the player who had the removed counter selected takes the first one left.
        assertEquals(mapOf(CounterId(0) to 5), state.players[1].counters)
        assertEquals(listOf(CounterId(0), CounterId(0)), state.players.map { it.selectedCounter })
    }

    @Test
    fun theGameWrittenByOneAppInstanceIsReadByTheNext() = runBlocking {
        gameRepository().run {
            startGame(2, counters(1))
            selectDice(12)
            addToCounter(PlayerId(1), CounterId(0), 4)
        }
        // DataStore allows one active store per file. Cancelling the first store's scope lets the
        // next repository open game.pb.
        closeStores()

        val state = gameRepository().appState.first()
        assertEquals(12, state.selectedDice)
        // 1 + 4 = 5, read back from the file by the second store.
        assertEquals(mapOf(CounterId(0) to 5), state.players[1].counters)
    }

    @Test
    fun aFileThatIsNoGameReadsAsCorruption() {
        // A length-delimited field that claims more bytes than follow.
        File(folder.root, "game.pb").writeBytes(byteArrayOf(0x0A, 0x05, 0x01))
        File(folder.root, "new_game.pb").writeBytes(byteArrayOf(0x12, 0x05, 0x01))
        // The read failure is rethrown from first() through runBlocking.
        assertThrows(CorruptionException::class.java) {
            runBlocking { gameRepository().appState.first() }
        }
        assertThrows(CorruptionException::class.java) {
            // Built directly, since StoreTestSupport offers a ready repository only for game.pb.
            runBlocking { NewGameRepository(store(NewGameSerializer, "new_game.pb")).appState.first() }
        }
    }
}
