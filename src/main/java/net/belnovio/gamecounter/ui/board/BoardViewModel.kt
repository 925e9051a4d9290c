package net.belnovio.gamecounter.ui.board

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.belnovio.gamecounter.PaletteColor
import net.belnovio.gamecounter.store.CounterId
import net.belnovio.gamecounter.store.GameRepository
import net.belnovio.gamecounter.store.GameState
import net.belnovio.gamecounter.store.PlayerId

/**
 * The dice rolled while a game has none selected yet.
 */
const val DEFAULT_DICE = 6

/**
 * Combines the stored game with the board's own mode. Writes run in viewModelScope and are
 * cancelled when the view model is cleared.
 */
class BoardViewModel @Inject constructor(private val repository: GameRepository) : ViewModel() {
    // The mode and the roll's results live only as long as the board: the game state is saved.
    private sealed interface Mode {
        data object Counters : Mode
        data object PlayerNames : Mode
        data class Roll(val results: Map<PlayerId, Int>) : Mode
    }

    private val mode = MutableStateFlow<Mode>(Mode.Counters)

    // Held here so that a roll draws at once for the players on the board.
    private val gameState = repository.appState.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // The dice chosen on this board, rolled at once while the choice is still being saved.
    private var chosenDice: Int? = null

    /**
     * StartupUI until the repository emits; sharing stops five seconds after the last subscriber
     * leaves.
     */
    val boardUIState: StateFlow<BoardScreenUI> = combine(gameState.filterNotNull(), mode) { state, mode ->
        if (!state.isPlayable) {
            // Checked before the mode, so any mode falls back to setup once the game has no
            // players or no counters.
            return@combine SetupRequired
        }
        // A counter the player lacks is left off the card rather than shown as zero, and a player
        // added after a roll has a null roll.
        val players = state.players.map { player ->
            PlayerCardUI(
                id = player.id,
                name = player.name,
                color = PaletteColor.pairOf(player.color),
                counters = state.counters.mapNotNull { counter ->
                    player.counters[counter.id]?.let { CounterValueUI(counter.id, counter.name, it) }
                }.toPersistentList(),
                selectedCounter = player.selectedCounter,
                roll = (mode as? Mode.Roll)?.results?.get(player.id),
                editingName = mode == Mode.PlayerNames,
            )
        }.toPersistentList()
        when (mode) {
            Mode.Counters -> CounterBoardUI(players)
            Mode.PlayerNames -> PlayerNameBoardUI(players)
            is Mode.Roll -> RollUI(players, state.dice())
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), StartupUI)

    /**
     * Each player gets a result from 1 to the selected dice's number of faces; the board shows them
     * in roll mode.
     */
    fun roll() {
        // Does nothing until the first game state has arrived.
        val state = gameState.value ?: return
        val faces = chosenDice ?: state.dice()
        // nextInt's upper bound is exclusive, so 6 faces gives results from 1 to 6. Each roll
        // replaces the previous results.
        mode.value = Mode.Roll(state.players.associate { it.id to Random.nextInt(1, faces + 1) })
    }

    fun selectDice(dice: Int) {
        // Set before the save starts, so a roll straight after uses it.
        chosenDice = dice
        launch { repository.selectDice(dice) }
    }

    fun clearMode() {
        // Also drops any roll results.
        mode.value = Mode.Counters
    }

    fun editPlayerNames() {
        mode.value = Mode.PlayerNames
    }

    fun addPlayer() = launch { repository.addPlayer() }

    fun removePlayer(playerId: PlayerId) = launch { repository.removePlayer(playerId) }

    fun setPlayerColor(playerId: PlayerId, color: Color) = launch { repository.setPlayerColor(playerId, color) }

    fun setPlayerName(playerId: PlayerId, name: String) = launch { repository.setPlayerName(playerId, name) }

    /**
     * `value` is added to the player's counter, so quick taps each count.
     */
    fun updateCounter(playerId: PlayerId, counterId: CounterId, value: Int) =
        launch { repository.addToCounter(playerId, counterId, value) }

    fun selectCounter(playerId: PlayerId, counterId: CounterId) =
        launch { repository.selectCounter(playerId, counterId) }

    fun resetGame() = launch { repository.resetGame() }

    /**
     * A value of 0 or below means no dice has been chosen yet.
     */
    private fun GameState.dice() = if (selectedDice > 0) selectedDice else DEFAULT_DICE

    /**
     * Callers do not wait; each write runs in its own coroutine.
     */
    private fun launch(block: suspend () -> Unit) {
        viewModelScope.launch { block() }
    }
}
