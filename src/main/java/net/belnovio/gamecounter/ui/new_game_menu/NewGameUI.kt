/*
 * New game screen state: the player count and whether the draft has no counters.
 */
package net.belnovio.gamecounter.ui.new_game_menu

data class NewGameUI(val playerCount: Int, val needsCounters: Boolean)
