package net.belnovio.gamecounter.store

import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableMap

/**
 * counters holds the player's value of each of the game's counters.
 */
data class Player(
    val id: PlayerId,
    val name: String,
    val color: Color,
    val counters: ImmutableMap<CounterId, Int>,
    val selectedCounter: CounterId,
)
