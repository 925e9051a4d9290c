package net.belnovio.gamecounter

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import org.junit.Test

class MainActivityTest : AppTestSupport() {
    @Test
    fun startsAtTheMainMenuWhichOpensTheNewGameScreen() {
        start()
        compose.onNodeWithText("Game counter").assertExists()
        compose.onNodeWithText(text(R.string.continue_)).assertIsNotEnabled()
        click(text(R.string.new_game))
        compose.onNodeWithText(text(R.string.player_count)).assertExists()
        // The top bar's back button returns to the main menu.
        clickDescribed(text(R.string.previous_screen))
        compose.onNodeWithText("Game counter").assertExists()
    }

    @Test
    fun continueOpensTheBoardOfAPlayableSavedGame() {
        saveGame(2, "Points" to 7)
        start()
        continueGame()
        eventually { compose.onAllNodesWithText("7").assertCountEquals(2) }
    }
}
