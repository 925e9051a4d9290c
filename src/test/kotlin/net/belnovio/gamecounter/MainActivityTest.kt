/*
 * Tests the main activity through the Compose rule from AppTestSupport. They cover the main menu
 * and its way into the new-game screen, the colours of its two palette buttons, and continuing a
 * saved game onto the board. Any saved state is seeded before start() launches the activity,
 * because the Continue button depends on what is read at launch.
 */
package net.belnovio.gamecounter

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

class MainActivityTest : AppTestSupport() {
    @Test
    fun startsAtTheMainMenuWhichOpensTheNewGameScreen() {
        start()
        compose.onNodeWithText("Game counter").assertExists()
        // With nothing saved, Continue starts disabled.
        compose.onNodeWithText(text(R.string.continue_)).assertIsNotEnabled()
        click(text(R.string.new_game))
        compose.onNodeWithText(text(R.string.player_count)).assertExists()
        // The top bar's back button returns to the main menu.
        clickDescribed(text(R.string.previous_screen))
        compose.onNodeWithText("Game counter").assertExists()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun paletteButtonsDrawInTheirColours() {
        saveGame(1, "Points" to 0)
        val scenario = start()
        // Continue is sampled only once it is enabled, after the saved game has been read.
        eventually { compose.onNodeWithText(text(R.string.continue_)).assertIsEnabled() }
        // Renders the whole window and reads one pixel. Window bounds match bitmap coordinates: a
        // label at left 100 and height 40 is sampled at x = 120, on its vertical centre.
        fun colourInside(label: Int): Int {
            val bounds = compose.onNodeWithText(text(label)).fetchSemanticsNode().boundsInWindow
            var pixel = 0
            scenario.onActivity {
                val view = it.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // Just inside the rounded left end, clear of the label.
                pixel = bitmap.getPixel((bounds.left + bounds.height / 2).toInt(), bounds.center.y.toInt())
            }
            return pixel
        }
        assertEquals(PaletteColor.Indigo.color.color.toArgb(), colourInside(R.string.new_game))
        assertEquals(PaletteColor.Green.color.color.toArgb(), colourInside(R.string.continue_))
    }

    @Test
    fun continueOpensTheBoardOfAPlayableSavedGame() {
        saveGame(2, "Points" to 7)
        start()
        continueGame()
        // Each of the two players' cards shows the saved 7, so exactly two nodes carry that text.
        eventually { compose.onAllNodesWithText("7").assertCountEquals(2) }
    }
}
