package net.belnovio.gamecounter.proto

/**
 * Starts from an empty builder, so every field not set in block keeps its proto default (0, empty
 * string, empty map).
 */
@kotlin.jvm.JvmName("-initializeplayer")
public inline fun player(block: net.belnovio.gamecounter.proto.PlayerKt.Dsl.() -> kotlin.Unit): net.belnovio.gamecounter.proto.ProtoGame.Player =
  net.belnovio.gamecounter.proto.PlayerKt.Dsl._create(net.belnovio.gamecounter.proto.ProtoGame.Player.newBuilder()).apply { block() }._build()
/**
 * Starts from this message's builder, so fields untouched by block keep their current values.
 */
public inline fun net.belnovio.gamecounter.proto.ProtoGame.Player.copy(block: net.belnovio.gamecounter.proto.PlayerKt.Dsl.() -> kotlin.Unit): net.belnovio.gamecounter.proto.ProtoGame.Player =
  net.belnovio.gamecounter.proto.PlayerKt.Dsl._create(this.toBuilder()).apply { block() }._build()
