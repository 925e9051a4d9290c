package net.belnovio.gamecounter.store

import net.belnovio.gamecounter.proto.ProtoNewGame

/**
 * Returns -1 when no counter has this id.
 */
fun ProtoNewGame.NewGame.getCounterIndex(counterId: CounterId): Int =
    counterList.indexOfFirst { it.id == counterId.value }
