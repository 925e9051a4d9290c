package net.belnovio.gamecounter.ui.counter_settings

/**
 * Sealed, so a `when` over the dialog kinds is exhaustive: AddDialog, EditDialog and
 * ConfirmDeleteDialog.
 */
sealed class CounterSettingsDialog
