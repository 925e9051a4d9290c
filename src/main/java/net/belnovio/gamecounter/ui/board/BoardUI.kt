package net.belnovio.gamecounter.ui.board

import kotlinx.collections.immutable.ImmutableList
import net.belnovio.gamecounter.ColorPair
import net.belnovio.gamecounter.store.CounterId
import net.belnovio.gamecounter.store.PlayerId

/**
 * Every state the board screen can be in; since the interface is sealed, a when over it must cover
 * all of them.
 */
sealed interface BoardScreenUI

/**
 * Before the first game state is read.
 */
data object StartupUI : BoardScreenUI

/**
 * The game has no players or no counters left: a new one must be set up.
 */
data object SetupRequired : BoardScreenUI

/**
 * A playable game, in one of the board's modes.
 */
sealed interface BoardUI : BoardScreenUI {
    val players: ImmutableList<PlayerCardUI>
}

/**
 * Counter mode, shown when neither a roll nor name editing is under way.
 */
data class CounterBoardUI(override val players: ImmutableList<PlayerCardUI>) : BoardUI

/**
 * selectedDice is the number of faces of the dice that is rolled.
 */
data class RollUI(override val players: ImmutableList<PlayerCardUI>, val selectedDice: Int) : BoardUI

data class PlayerNameBoardUI(override val players: ImmutableList<PlayerCardUI>) : BoardUI

/**
 * roll is the result of the last roll while the board is in roll mode; editingName marks the mode in
 * which tapping a card edits the player's name.
 */
data class PlayerCardUI(
    val id: PlayerId,
    val name: String,
    val color: ColorPair,
    val counters: ImmutableList<CounterValueUI>,
    val selectedCounter: CounterId,
    val roll: Int?,
    val editingName: Boolean,
)

/**
 * One per game counter that the player holds, in the game's counter order.
 */
data class CounterValueUI(val id: CounterId, val name: String, val value: Int)
