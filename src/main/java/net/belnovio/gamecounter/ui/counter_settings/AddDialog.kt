/*
 * A data-free singleton CounterSettingsDialog, so every use shares one instance.
 */
package net.belnovio.gamecounter.ui.counter_settings

object AddDialog : CounterSettingsDialog()
