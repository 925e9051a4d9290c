/*
 * Holds the fields that one row of the counter settings list shows and edits.
 */
package net.belnovio.gamecounter.ui.counter_settings

import net.belnovio.gamecounter.store.CounterId

data class CounterSettingsUIState(
    val id: CounterId,
    val name: String,
    val defaultValue: Int,
)
