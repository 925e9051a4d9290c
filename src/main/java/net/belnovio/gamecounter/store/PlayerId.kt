package net.belnovio.gamecounter.store

import kotlin.jvm.JvmInline

/*
 * Id scope is the game
 */
@JvmInline
value class PlayerId(val value: Int)
