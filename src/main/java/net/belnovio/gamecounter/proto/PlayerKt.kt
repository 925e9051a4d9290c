/*
 * Builds `ProtoGame.Player` messages through a Kotlin DSL that wraps the generated Java builder.
 * `player {}` starts a fresh builder and `copy {}` starts from an existing message; each wraps the
 * builder in a `Dsl`, runs the block on it, then calls `_build`. `Dsl` keeps no state of its own:
 * every property and map operation reads or writes the wrapped builder directly. Messages from
 * `copy` keep every field the block leaves untouched.
 */
package net.belnovio.gamecounter.proto

/**
 * Protobuf type `Player`
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object PlayerKt {
  /**
   * Each `Dsl` owns exactly one builder, and the private constructor leaves `_create` as the only
   * way to make one.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: net.belnovio.gamecounter.proto.ProtoGame.Player.Builder
  ) {
    public companion object {
      /**
       * `PublishedApi` lets the public inline `player` and `copy` functions call this internal
       * factory from the caller's code.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: net.belnovio.gamecounter.proto.ProtoGame.Player.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): net.belnovio.gamecounter.proto.ProtoGame.Player = _builder.build()

    /**
     * <code>int32 id = 1;</code>
     */
    public var id: kotlin.Int
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * <code>int32 id = 1;</code>
     */
    public fun clearId() {
      _builder.clearId()
    }

    /**
     * The builder stores `color` as a signed Long, and the conversion only reinterprets the bits:
     * a stored -1 reads as 18446744073709551615, and setting `ULong.MAX_VALUE` stores -1.
     */
    public var color: kotlin.ULong
      @JvmName("getColor")
      get() = _builder.getColor().toULong()
      @JvmName("setColor")
      set(value) {
        _builder.setColor(value.toLong())
      }
    public fun clearColor() {
      _builder.clearColor()
    }

    /**
     * <code>int32 selected_counter = 3;</code>
     */
    public var selectedCounter: kotlin.Int
      @JvmName("getSelectedCounter")
      get() = _builder.getSelectedCounter()
      @JvmName("setSelectedCounter")
      set(value) {
        _builder.setSelectedCounter(value)
      }
    /**
     * <code>int32 selected_counter = 3;</code>
     */
    public fun clearSelectedCounter() {
      _builder.clearSelectedCounter()
    }

    /**
     * Each read wraps the builder's current map in a new `DslMap`, and changes go through the
     * extension functions below, not through this view.
     */
    public val counters: com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, CountersProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getCountersMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getCountersMap()
      )
    /**
     * `map&lt;int32, int32&gt; counters = 4;`
     */
     @JvmName("putCounters")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, CountersProxy>
      .put(key: kotlin.Int, value: kotlin.Int) {
         _builder.putCounters(key, value)
       }
    /**
     * Lets callers write `counters[3] = 10`, which delegates to `put`, so the builder's
     * `putCounters` call replaces any existing value for that key.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setCounters")
    @kotlin.Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, CountersProxy>
      .set(key: kotlin.Int, value: kotlin.Int) {
         put(key, value)
       }
    /**
     * `map&lt;int32, int32&gt; counters = 4;`
     */
     @JvmName("removeCounters")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, CountersProxy>
      .remove(key: kotlin.Int) {
         _builder.removeCounters(key)
       }
    /**
     * `map&lt;int32, int32&gt; counters = 4;`
     */
     @JvmName("putAllCounters")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, CountersProxy>
      .putAll(map: kotlin.collections.Map<kotlin.Int, kotlin.Int>) {
         _builder.putAllCounters(map)
       }
    /**
     * `map&lt;int32, int32&gt; counters = 4;`
     */
     @JvmName("clearCounters")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Int, kotlin.Int, CountersProxy>
      .clear() {
         _builder.clearCounters()
       }

    /**
     * <code>string name = 5;</code>
     */
    public var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    /**
     * <code>string name = 5;</code>
     */
    public fun clearName() {
      _builder.clearName()
    }

    /**
     * Used only as the `DslMap` type tag, so the put, set, remove and clear extensions above apply
     * just to the `counters` map of this DSL.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class CountersProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
/**
 * The hyphen in this JVM name keeps Java source from calling it, while Kotlin callers use `player
 * {}`.
 */
@kotlin.jvm.JvmName("-initializeplayer")
public inline fun player(block: net.belnovio.gamecounter.proto.PlayerKt.Dsl.() -> kotlin.Unit): net.belnovio.gamecounter.proto.ProtoGame.Player =
  net.belnovio.gamecounter.proto.PlayerKt.Dsl._create(net.belnovio.gamecounter.proto.ProtoGame.Player.newBuilder()).apply { block() }._build()
/**
 * Works on a builder made from this message, so the receiver itself is left as it was and the
 * result is a new message.
 */
public inline fun net.belnovio.gamecounter.proto.ProtoGame.Player.copy(block: net.belnovio.gamecounter.proto.PlayerKt.Dsl.() -> kotlin.Unit): net.belnovio.gamecounter.proto.ProtoGame.Player =
  net.belnovio.gamecounter.proto.PlayerKt.Dsl._create(this.toBuilder()).apply { block() }._build()
