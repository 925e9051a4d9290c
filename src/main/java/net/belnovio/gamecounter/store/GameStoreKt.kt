package net.belnovio.gamecounter.store
