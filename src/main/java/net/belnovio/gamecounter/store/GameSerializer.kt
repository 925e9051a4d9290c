/*
 * Lets DataStore convert the stored `Game` message to and from its file bytes. When no file
 * exists, DataStore yields `defaultValue`, an empty `Game`.
 */
package net.belnovio.gamecounter.store

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer

import com.google.protobuf.InvalidProtocolBufferException

import java.io.InputStream
import java.io.OutputStream

import net.belnovio.gamecounter.proto.ProtoGame

object GameSerializer : Serializer<ProtoGame.Game> {
    override val defaultValue: ProtoGame.Game = ProtoGame.Game.newBuilder().build()

    override suspend fun readFrom(input: InputStream): ProtoGame.Game {
        try {
            return ProtoGame.Game.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Wrapping the parse error as `CorruptionException` marks it as corrupted data for
            // DataStore, rather than as an ordinary read failure.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: ProtoGame.Game,
        output: OutputStream
    ) = t.writeTo(output)
}
