/*
 * Drives the new game screen from NewGameRepository's draft state and, on start, copies the
 * draft's player count and counters into GameRepository. Writes run as coroutines in
 * viewModelScope and are cancelled if the view model is cleared.
 */
package net.belnovio.gamecounter.ui.new_game_menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.belnovio.gamecounter.proto.counter
import net.belnovio.gamecounter.store.GameRepository
import net.belnovio.gamecounter.store.NewGameRepository

class NewGameViewModel @Inject constructor(
    private val currentGame: GameRepository,
    private val newGame: NewGameRepository,
) : ViewModel() {
    /**
     * Null until the draft first emits; needsCounters is true while the draft has no counters.
     */
    val uiState: StateFlow<NewGameUI?> = newGame.appState
        .map { s -> NewGameUI(playerCount = s.playerCount, s.counters.isEmpty()) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    fun setPlayerCount(playerCount: Int) {
        viewModelScope.launch {
            newGame.setPlayerCount(playerCount)
        }
    }

    /**
     * onStarted runs once the new game is saved.
     */
    fun startGame(onStarted: () -> Unit) {
        viewModelScope.launch {
            // first() takes a single snapshot of the draft rather than following later changes.
            val newGameState = newGame.appState.first()
            currentGame.startGame(
                newGameState.playerCount,
                newGameState.counters.map { c ->
                    counter {
                        id = c.id.value
                        name = c.name
                        defaultValue = c.defaultValue
                    }
                })
            // Runs only after currentGame.startGame has returned, and not at all if the coroutine
            // is cancelled first.
            onStarted()
        }
    }
}
