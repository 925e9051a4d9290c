package net.belnovio.gamecounter.store

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces

import net.belnovio.gamecounter.PaletteColor
import net.belnovio.gamecounter.proto.ProtoGame
import net.belnovio.gamecounter.proto.player

/**
 * Duplicate counter ids keep the last entry's default value.
 */
fun ProtoGame.GameOrBuilder.getDefaultCounters(): Map<Int, Int> {
    return counterList.associate {
        it.id to it.defaultValue
    }
}

/**
 * Returns -1 when no player has this id.
 */
fun ProtoGame.GameOrBuilder.getPlayerIndex(playerId: PlayerId): Int =
    playerList.indexOfFirst { it.id == playerId.value }

fun ProtoGame.GameOrBuilder.getCounterIndex(counterId: CounterId): Int =
    counterList.indexOfFirst { it.id == counterId.value }

/**
 * Keeps the upper 32 bits of the packed value, which hold the sRGB ARGB word; the assert guards
 * that the lower bits carry no other colour space id.
 */
fun Color.encode(): ULong {
    assert(colorSpace == ColorSpaces.Srgb)
    return value shr 32
}

fun ProtoGame.Game.Builder.addPlayers(playerCount: Int) {
    val initialCounters = getDefaultCounters()

    // allocate player colors
    val colors = playerList.map { Color(it.color) }.toMutableList()

    fun allocateColor(): Color {
        val color = PaletteColor.allocate(colors).color
        // Recorded immediately so each later player in the same call sees this colour as taken.
        colors.add(color)
        return color
    }

    // With no players, -1 makes the first new id 0; otherwise ids continue after the largest
    // existing one, e.g. existing ids 0 and 4 give new ids 5, 6, ...
    val maxId = playerList.maxOfOrNull { it.id } ?: -1

    repeat(playerCount) {
        addPlayer(player {
            id = maxId + 1 + it
            color = allocateColor().encode()
            counters.putAll(initialCounters)
            // -1 marks no selected counter; otherwise the first counter in the game's list is
            // selected.
            selectedCounter = if (initialCounters.isEmpty()) -1 else counterList[0].id
        })
    }
}
