/*
 * A dialog kind that holds one CounterSettingsUIState; data class equality compares that state.
 */
package net.belnovio.gamecounter.ui.counter_settings

data class ConfirmDeleteDialog(val counter: CounterSettingsUIState) : CounterSettingsDialog()
