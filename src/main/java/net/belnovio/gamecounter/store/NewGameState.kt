/*
 * The settings chosen for the next game: how many players and which counters.
 */
package net.belnovio.gamecounter.store

import kotlinx.collections.immutable.ImmutableList

data class NewGameState(
    val playerCount: Int,
    val counters: ImmutableList<Counter>,
)
