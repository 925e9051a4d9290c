/*
 * Reads and writes the new-game settings as a protocol buffer for DataStore.
 */
package net.belnovio.gamecounter.store

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer

import com.google.protobuf.InvalidProtocolBufferException

import java.io.InputStream
import java.io.OutputStream

import net.belnovio.gamecounter.proto.ProtoNewGame

object NewGameSerializer : Serializer<ProtoNewGame.NewGame> {
    /**
     * Used when the file does not exist yet: no player count chosen and no counters.
     */
    override val defaultValue: ProtoNewGame.NewGame = ProtoNewGame.NewGame.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): ProtoNewGame.NewGame {
        try {
            return ProtoNewGame.NewGame.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // A parse failure becomes a CorruptionException, the type DataStore treats as a
            // corrupt file rather than an ordinary read error.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    /**
     * Writes the message as it is; closing the stream is left to DataStore.
     */
    override suspend fun writeTo(
        t: ProtoNewGame.NewGame,
        output: OutputStream
    ) = t.writeTo(output)
}
