package net.belnovio.gamecounter.store

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.datastore.core.DataStore
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.belnovio.gamecounter.PaletteColor
import net.belnovio.gamecounter.proto.PlayerKt
import net.belnovio.gamecounter.proto.ProtoGame
import net.belnovio.gamecounter.proto.copy
import net.belnovio.gamecounter.proto.counter
import net.belnovio.gamecounter.proto.player

/**
 * Every write goes through DataStore.updateData, so each change is applied atomically to the
 * latest stored game.
 */
class GameRepository @Inject constructor(
    private val appStateStore: DataStore<ProtoGame.Game>
) {
    /**
     * Publicly exposed game state
     */
    val appState: Flow<GameState> = appStateStore.data.map { game ->
        GameState(
            // A game can go on only while it has players and counters to count.
            isPlayable = game.playerCount > 0 && game.counterCount > 0,
            selectedDice = game.selectedDice,
            players = game.playerList.map { player ->
                Player(
                    id = PlayerId(player.id),
                    name = player.name,
                    color = Color(player.color),
                    counters = player.countersMap.mapKeys { CounterId(it.key) }.toImmutableMap(),
                    selectedCounter = CounterId(player.selectedCounter),
                )
            }.toPersistentList(),
            counters = game.counterList.map {
                Counter(id = CounterId(it.id), defaultValue = it.defaultValue, name = it.name)
            }.toPersistentList(),
        )
    }

    /**
     * Replace the game with one of `playerCount` players, each with every counter at its default
     * value; the dice chosen last stays chosen.
     */
    suspend fun startGame(playerCount: Int, counters: List<ProtoGame.Counter>) {
        // Only the selected dice carries over. Counters are added before players because
        // addPlayers gives each player the counters already in the builder. New ids start at 0 and
        // colours start at the front of the palette.
        appStateStore.updateData { game ->
            ProtoGame.Game.newBuilder()
                .setSelectedDice(game.selectedDice)
                .addAllCounter(counters)
                .apply { addPlayers(playerCount) }
                .build()
        }
    }

    /**
     * The new player gets the next id, the least used palette colour, and every counter at its
     * default.
     */
    suspend fun addPlayer() = updateGame { addPlayers(1) }

    suspend fun removePlayer(playerId: PlayerId) = updateGame {
        val index = getPlayerIndex(playerId)
        // Ids follow the largest one left, so if the player with the largest id is removed, the
        // next added player gets that id again.
        if (index != -1) removePlayer(index)
    }

    suspend fun setPlayerColor(playerId: PlayerId, color: Color) =
        updatePlayer(playerId) { it.copy { this.color = color.encode() } }

    suspend fun setPlayerName(playerId: PlayerId, name: String) =
        updatePlayer(playerId) { it.copy { this.name = name } }

    suspend fun selectCounter(playerId: PlayerId, counterId: CounterId) =
        updatePlayer(playerId) { it.copy { selectedCounter = counterId.value } }

    /**
     * Add `change` to the player's value of the counter; a counter the player lacks stays absent.
     */
    suspend fun addToCounter(playerId: PlayerId, counterId: CounterId, change: Int) =
        updatePlayer(playerId) { player ->
            val value = player.countersMap[counterId.value] ?: return@updatePlayer player
            // Values have no bounds here. change may be negative, and Int addition wraps on
            // overflow.
            player.copy { counters[counterId.value] = value + change }
        }

    /**
     * Every player's counters go back to their default values.
     */
    suspend fun resetGame() = updateGame {
        // Defaults are taken from the game's counter list as it stands now.
        val defaults = getDefaultCounters()
        updatePlayers {
            // Clearing first also drops any values held for counters the game no longer has.
            counters.clear()
            counters.putAll(defaults)
        }
    }

    /**
     * Values below 1 are stored as given; the board falls back to DEFAULT_DICE for them.
     */
    suspend fun selectDice(dice: Int) = updateGame { selectedDice = dice }

    /**
     * Add a counter to the game: every player gets it at its default value, and a player with no
     * counter selected selects it.
     */
    suspend fun addCounter(defaultValue: Int, name: String): CounterId {
        // Assigned inside the transform and read after updateData returns. For example, counter
        // ids 0 and 3 give 4, and no counters give 0.
        var counterId = 0
        updateGame {
            // One past the largest id, as for the new-game counters.
            counterId = (counterList.maxOfOrNull { it.id } ?: -1) + 1
            addCounter(counter {
                id = counterId
                this.defaultValue = defaultValue
                this.name = name
            })
            updatePlayers {
                // A player whose selected counter is missing, including -1 for none, selects the
                // new one.
                if (!counters.containsKey(selectedCounter)) {
                    selectedCounter = counterId
                }
                // Any value the player already held under this id is overwritten with the default.
                counters[counterId] = defaultValue
            }
        }
        return CounterId(counterId)
    }

    /**
     * Remove a counter from the game and from every player; a player whose selected counter it was
     * selects the first one left.
     */
    suspend fun removeCounter(counterId: CounterId) = updateGame {
        val index = getCounterIndex(counterId)
        if (index == -1) {
            return@updateGame
        }
        removeCounter(index)
        // Read after the removal, so it always names a remaining counter; it is -1 when none are
        // left.
        val firstCounter = counterList.firstOrNull()?.id ?: -1
        updatePlayers {
            counters.remove(counterId.value)
            if (selectedCounter == counterId.value) {
                selectedCounter = firstCounter
            }
        }
    }

    /**
     * Rename a counter and change its default value; the players' values stay as they are.
     */
    suspend fun updateCounter(counterId: CounterId, name: String, defaultValue: Int) = updateGame {
        val index = getCounterIndex(counterId)
        if (index != -1) {
            setCounter(index, getCounter(index).copy {
                this.name = name
                this.defaultValue = defaultValue
            })
        }
    }

    /**
     * Move a counter across the list, in one direction, clamped at both ends
     */
    suspend fun moveCounter(counterId: CounterId, direction: Int) = updateGame {
        val index = getCounterIndex(counterId)
        if (index == -1) {
            return@updateGame
        }
        val counter = getCounter(index)
        // Clamped against the count before removal, which is also the valid insert range
        // afterwards. For example, with 3 counters, index 2 and direction +1 stays at 2.
        val newIndex = (index + direction).coerceIn(0, counterCount - 1)
        removeCounter(index)
        addCounter(newIndex, counter)
    }

    private suspend fun updateGame(transform: ProtoGame.Game.Builder.() -> Unit) {
        // The transform works on a builder of the current stored game, so overlapping updates do
        // not overwrite each other.
        appStateStore.updateData { it.toBuilder().apply(transform).build() }
    }

    /**
     * An unknown player id leaves the game unchanged.
     */
    private suspend fun updatePlayer(
        playerId: PlayerId,
        transform: (ProtoGame.Player) -> ProtoGame.Player,
    ) = updateGame {
        val index = getPlayerIndex(playerId)
        if (index != -1) {
            setPlayer(index, transform(getPlayer(index)))
        }
    }

    private fun ProtoGame.Game.Builder.updatePlayers(
        transform: PlayerKt.Dsl.() -> Unit,
    ) {
        // Each player is replaced in place, so player order and ids are kept.
        for (index in 0 until playerCount) {
            setPlayer(index, getPlayer(index).copy(transform))
        }
    }
}

/**
 * Duplicate counter ids keep the last entry's default value.
 */
fun ProtoGame.GameOrBuilder.getDefaultCounters(): Map<Int, Int> {
    return counterList.associate {
        it.id to it.defaultValue
    }
}

/**
 * Returns -1 when no player has this id.
 */
fun ProtoGame.GameOrBuilder.getPlayerIndex(playerId: PlayerId): Int =
    playerList.indexOfFirst { it.id == playerId.value }

/**
 * Returns -1 when no counter has this id; callers then leave the game unchanged.
 */
fun ProtoGame.GameOrBuilder.getCounterIndex(counterId: CounterId): Int =
    counterList.indexOfFirst { it.id == counterId.value }

/**
 * Keeps the upper 32 bits of the packed value, which hold the sRGB ARGB word; the assert guards
 * that the lower bits carry no other colour space id.
 */
fun Color.encode(): ULong {
    // Kotlin's assert is checked only where JVM assertions are enabled.
    assert(colorSpace == ColorSpaces.Srgb)
    // For example, opaque white packs 0xFFFFFFFF into the upper word, so the result is 0xFFFFFFFF.
    return value shr 32
}

fun ProtoGame.Game.Builder.addPlayers(playerCount: Int) {
    // Every new player starts with the builder's counters at their defaults.
    val initialCounters = getDefaultCounters()

    // allocate player colors
    val colors = playerList.map { Color(it.color) }.toMutableList()

    fun allocateColor(): Color {
        val color = PaletteColor.allocate(colors).color
        // Recorded immediately so each later player in the same call sees this colour as taken.
        colors.add(color)
        return color
    }

    // With no players, -1 makes the first new id 0; otherwise ids continue after the largest
    // existing one, e.g. existing ids 0 and 4 give new ids 5, 6, ...
    val maxId = playerList.maxOfOrNull { it.id } ?: -1

    // it counts from 0, so the new ids are consecutive; a playerCount of 0 or less adds nobody.
    repeat(playerCount) {
        addPlayer(player {
            id = maxId + 1 + it
            color = allocateColor().encode()
            counters.putAll(initialCounters)
            // -1 marks no selected counter; otherwise the first counter in the game's list is
            // selected.
            selectedCounter = if (initialCounters.isEmpty()) -1 else counterList[0].id
        })
    }
}
