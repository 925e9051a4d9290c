/*
 * A single stateless LayoutPlan value; as a data object, it prints by name.
 */
package net.belnovio.gamecounter.ui.board

data object FallbackPlan : LayoutPlan
