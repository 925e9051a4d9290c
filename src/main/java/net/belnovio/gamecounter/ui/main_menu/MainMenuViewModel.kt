/*
 * Turns the repository's app state into main menu state, setting canContinue from isPlayable on
 * each emission.
 */
package net.belnovio.gamecounter.ui.main_menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.belnovio.gamecounter.store.GameRepository

class MainMenuViewModel @Inject constructor(private val repository: GameRepository) : ViewModel() {
    /**
     * Starts as null until the first emission, and stays collected for five seconds after the last
     * subscriber leaves.
     */
    val uiState: StateFlow<MainMenuUI?> = repository.appState
        .map { s -> MainMenuUI(canContinue = s.isPlayable) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
}
