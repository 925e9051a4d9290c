package net.belnovio.gamecounter.ui.counter_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.belnovio.gamecounter.store.Counter
import net.belnovio.gamecounter.store.CounterId

/**
 * One screen edits the counters of the new game and of the game in progress: each view model
 * hands in its repository's counters and operations.
 */
abstract class CounterSettingsViewModel(
    counters: Flow<List<Counter>>,
    private val add: suspend (defaultValue: Int, name: String) -> CounterId,
    private val remove: suspend (CounterId) -> Unit,
    private val update: suspend (CounterId, name: String, defaultValue: Int) -> Unit,
    private val move: suspend (CounterId, direction: Int) -> Unit,
) : ViewModel(), CounterSettingsActions {
    /**
     * Null until the repository emits; sharing stops five seconds after the last subscriber leaves.
     */
    val uiState: StateFlow<List<CounterSettingsUIState>?> = counters
        .map { list -> list.map { CounterSettingsUIState(it.id, it.name, it.defaultValue) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Up passes -1 and down passes 1 to the move operation.
     */
    override fun moveCounterUp(counterId: Int) = launch { move(CounterId(counterId), -1) }

    override fun moveCounterDown(counterId: Int) = launch { move(CounterId(counterId), 1) }

    override fun deleteCounter(counterId: Int) = launch { remove(CounterId(counterId)) }

    override fun updateCounter(counterId: Int, name: String, defaultVal: Int) =
        launch { update(CounterId(counterId), name, defaultVal) }

    /**
     * add takes the default value before the name, unlike update.
     */
    override fun addCounter(counterName: String, defaultValue: Int) =
        launch { add(defaultValue, counterName) }

    /**
     * Every action runs in viewModelScope and returns at once, without waiting. Work still running
     * is cancelled when the view model is cleared.
     */
    private fun launch(block: suspend () -> Unit) {
        viewModelScope.launch { block() }
    }
}
