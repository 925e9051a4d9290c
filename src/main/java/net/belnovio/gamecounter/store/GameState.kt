/*
 * Immutable snapshot of a game: playability flag, selected dice, players and counters.
 */
package net.belnovio.gamecounter.store

import kotlinx.collections.immutable.ImmutableList

data class GameState(
    val isPlayable: Boolean,
    val selectedDice: Int,
    val players: ImmutableList<Player>,
    val counters: ImmutableList<Counter>,
)
