package net.belnovio.gamecounter.ui.counter_settings

/**
 * Carries the counter whose name and default value the dialog starts from.
 */
data class EditDialog(val counter: CounterSettingsUIState) : CounterSettingsDialog()
