/*
 * Declares a sealed counter-update event type; implementations must share this module and package.
 */
package net.belnovio.gamecounter.ui.board

sealed interface CounterUpdateEvent
