/*
 * Main menu screen state, a single flag for whether continuing is allowed.
 */
package net.belnovio.gamecounter.ui.main_menu

data class MainMenuUI(
    val canContinue: Boolean,
)
