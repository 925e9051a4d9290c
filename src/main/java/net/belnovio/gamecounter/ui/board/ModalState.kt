package net.belnovio.gamecounter.ui.board

import net.belnovio.gamecounter.store.PlayerId

/**
 * What the board shows over the players: the settings sheet or one of its dialogs.
 */
sealed interface ModalState

data object ModalSettings : ModalState

data object ModalConfirmGameReset : ModalState

/**
 * Carries the player whose name the dialog edits.
 */
data class ModalEditPlayerName(val playerId: PlayerId) : ModalState
