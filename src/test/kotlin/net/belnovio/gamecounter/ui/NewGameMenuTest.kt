/*
 * Tests the new-game screen: the player-count wheel and its saved value, and the start button
 * without and with counters. The screen's two unlabelled buttons are told apart by position: the
 * first opens the counter settings, the last starts the game.
 */
package net.belnovio.gamecounter.ui

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import net.belnovio.gamecounter.AppTestSupport
import net.belnovio.gamecounter.R
import org.junit.Assert.assertEquals
import org.junit.Test

class NewGameMenuTest : AppTestSupport() {
    /**
     * The screen draws once the new-game store is read: its two palette buttons show then.
     */
    private fun openNewGame() {
        click(text(R.string.new_game))
        eventually { assertEquals(2, unlabelledButtons().size) }
    }

    @Test
    fun theWheelSavesThePlayerCountAndShowsItAgain() {
        start()
        openNewGame()
        // Two players at first: the wheel's index is the count minus one.
        waitUntilSaved { savedNewGame().playerCount == 2 }
        // A short swipe up advances the wheel one item, from 2 to 3 players.
        compose.onNode(hasScrollAction()).performTouchInput { swipeUp(startY = centerY + 20f, endY = centerY - 20f) }
        waitUntilSaved { savedNewGame().playerCount == 3 }

        clickDescribed(text(R.string.previous_screen))
        openNewGame()
        // On reopening, the wheel comes back centred on the saved 3, within one pixel.
        eventually {
            val wheel = compose.onNode(hasScrollAction()).fetchSemanticsNode().boundsInRoot
            val three = compose.onNodeWithText("3").fetchSemanticsNode().boundsInRoot
            assertEquals(wheel.center.y, three.center.y, 1f)
        }
    }

    @Test
    fun startingWithoutCountersOffersTheCounterSettings() {
        start()
        openNewGame()
        val startGame = unlabelledButtons().last()
        clickNode(startGame)
        // Starting without counters shows a message that offers the counter settings.
        eventually { compose.onNodeWithText(text(R.string.cannot_start_game_without_counter)).assertExists() }
        click(text(R.string.counter_settings))
        compose.onNodeWithText(text(R.string.counter_settings)).assertExists()

        clickDescribed(text(R.string.previous_screen))
        // Back from the counter settings returns to the new-game screen, and its first button
        // opens them again.
        eventually { assertEquals(2, unlabelledButtons().size) }
        clickNode(unlabelledButtons().first())
        compose.onNodeWithText(text(R.string.counter_settings)).assertExists()
    }

    @Test
    fun startingWithCountersOpensTheBoardWithThatManyPlayers() {
        saveNewGame(3, "Gold" to 5)
        start()
        openNewGame()
        // Starting makes a game of three players, each holding Gold, id 0, at 5, with one card
        // each.
        clickNode(unlabelledButtons().last())
        waitUntilSaved { savedGame().playerCount == 3 }
        compose.onAllNodesWithContentDescription(text(R.string.player_settings)).assertCountEquals(3)
        savedGame().playerList.forEach { assertEquals(mapOf(0 to 5), it.countersMap) }
    }
}
