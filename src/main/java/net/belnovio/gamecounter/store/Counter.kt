/*
 * Immutable counter definition: id, default value and name.
 */
package net.belnovio.gamecounter.store

data class Counter(
    val id: CounterId,
    val defaultValue: Int,
    val name: String,
)
