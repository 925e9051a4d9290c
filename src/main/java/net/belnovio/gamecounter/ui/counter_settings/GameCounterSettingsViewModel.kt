package net.belnovio.gamecounter.ui.counter_settings

import javax.inject.Inject
import kotlinx.coroutines.flow.map
import net.belnovio.gamecounter.store.GameRepository

/**
 * Changes reach the players of the game in progress through the repository.
 */
class GameCounterSettingsViewModel @Inject constructor(repository: GameRepository) :
    CounterSettingsViewModel(
        repository.appState.map { it.counters },
        repository::addCounter,
        repository::removeCounter,
        repository::updateCounter,
        repository::moveCounter,
    )
