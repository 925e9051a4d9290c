/*
 * Points the shared counter settings screen at the new-game repository, so its changes apply to
 * the counters kept for the next game.
 */
package net.belnovio.gamecounter.ui.counter_settings

import javax.inject.Inject
import kotlinx.coroutines.flow.map
import net.belnovio.gamecounter.store.NewGameRepository

class NewGameCounterSettingsViewModel @Inject constructor(repository: NewGameRepository) :
    CounterSettingsViewModel(
        repository.appState.map { it.counters },
        repository::addCounter,
        repository::removeCounter,
        repository::updateCounter,
        repository::moveCounter,
    )
