/*
 * Drives the game board through the UI. Each test seeds a saved game, launches the app and
 * continues to the board. It then clicks card and menu controls and checks both the screen and the
 * saved game. Store checks go through waitUntilSaved because writes land after the click; screen
 * checks go through eventually. Values are compared sorted where the test does not fix which saved
 * player the first card shows.
 */
package net.belnovio.gamecounter.ui

import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import net.belnovio.gamecounter.AppTestSupport
import net.belnovio.gamecounter.PaletteColor
import net.belnovio.gamecounter.R
import net.belnovio.gamecounter.store.encode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BoardTest : AppTestSupport() {
    /**
     * Matches nodes by the resolved string of a content-description resource.
     */
    private fun described(description: Int) = compose.onAllNodesWithContentDescription(text(description))

    /**
     * Waits until each player's card has its settings button, one per player.
     */
    private fun openBoard(playerCount: Int) {
        saveGame(playerCount, "Points" to 10, "Gold" to 3)
        start()
        continueGame()
        eventually { described(R.string.player_settings).assertCountEquals(playerCount) }
    }

    /**
     * Counter id 0 is Points in these games, as the 10s read back show. Players lacking the id
     * give null.
     */
    private fun savedValues(counterId: Int) = savedGame().playerList.map { it.countersMap[counterId] }

    private fun openSettings(item: Int) {
        clickDescribed(text(R.string.settings))
        click(text(item))
    }

    @Test
    fun cardButtonsChangeTheSelectedCounterAndTheChoiceOfCounter() {
        openBoard(2)
        // First card's selected counter, Points: 10 + 1 + 1 - 1 = 11, while the other card stays
        // at 10.
        described(R.string.increase_counter)[0].performClick()
        described(R.string.increase_counter)[0].performClick()
        described(R.string.decrease_counter)[0].performClick()
        waitUntilSaved { savedValues(0).sortedBy { it } == listOf(10, 11) }
        eventually { compose.onNodeWithText("11").assertExists() }

        // Tapping a card's counter name offers the choice of counter. Picking Gold gives
        // selections 0 and 1 and shows Gold's 3.
        compose.onAllNodesWithText("Points")[0].performClick()
        click("Gold")
        waitUntilSaved { savedGame().playerList.map { it.selectedCounter }.sorted() == listOf(0, 1) }
        eventually { compose.onNodeWithText("3").assertExists() }
    }

    @Test
    fun thePlayerMenuChangesTheColourAndRemovesThePlayer() {
        openBoard(2)
        described(R.string.player_settings)[0].performClick()
        click(PaletteColor.Red.name)
        // Player colours are saved as the encoded Color widened to Long.
        waitUntilSaved { PaletteColor.Red.color.color.encode().toLong() in savedGame().playerList.map { it.color } }

        described(R.string.player_settings)[0].performClick()
        click(text(R.string.delete))
        eventually { described(R.string.player_settings).assertCountEquals(1) }
        // With no player left the game needs a new setup, and the board leaves.
        described(R.string.player_settings)[0].performClick()
        click(text(R.string.delete))
        eventually { compose.onNodeWithText("Game counter").assertExists() }
        // Deleting the last player saves a game with no players.
        assertEquals(0, savedGame().playerCount)
    }

    /**
     * While a roll shows, the numbers on screen are the two cards' results, standing in place of
     * their values. Any node whose single text parses as an integer is collected.
     */
    private fun rollResults(): List<Int> {
        clickDescribed(text(R.string.roll_dice))
        return compose.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes()
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text?.toIntOrNull() }
            .also { assertEquals(2, it.size) }
    }

    @Test
    fun rollsDrawFromOneToTheSelectedDicesFaces() {
        openBoard(2)
        clickDescribed(text(R.string.roll_dice))
        click("d4")
        // The chosen dice rolls at once, before its choice is saved.
        val results = (1..20).flatMap { rollResults() }
        waitUntilSaved { savedGame().selectedDice == 4 }
        assertEquals((1..4).toSet(), results.toSet())

        // Clearing brings back the counter values, 10 on both cards.
        clickDescribed(text(R.string.clear_dice_roll))
        eventually { compose.onAllNodesWithText("10").assertCountEquals(2) }
    }

    @Test
    fun theSettingsSheetAddsPlayersEditsNamesAndResetsTheGame() {
        openBoard(1)
        // The only player goes 10 to 11; the added player starts at the default, giving [11, 10].
        described(R.string.increase_counter)[0].performClick()
        clickDescribed(text(R.string.settings))
        click(text(R.string.add_new_player))
        click(text(R.string.close_menu))
        eventually { described(R.string.player_settings).assertCountEquals(2) }
        waitUntilSaved { savedValues(0) == listOf(11, 10) }

        openSettings(R.string.edit_player_names)
        described(R.string.edit_player_name)[0].performClick()
        // Surrounding spaces are trimmed: "  Ann " is saved as "Ann".
        compose.onNode(hasSetTextAction() and hasText(text(R.string.player_name))).performTextReplacement("  Ann ")
        click(text(R.string.confirm))
        waitUntilSaved { "Ann" in savedGame().playerList.map { it.name } }
        click(text(R.string.clear_player_names))
        eventually { described(R.string.player_settings).assertCountEquals(2) }

        openSettings(R.string.reset_game)
        // Cancelling leaves the values as they are; only the confirmed second attempt resets 11 to
        // 10.
        click(text(R.string.cancel))
        openSettings(R.string.reset_game)
        compose.onNodeWithText(text(R.string.confirm_reset_counters)).assertExists()
        click(text(R.string.confirm))
        waitUntilSaved { savedValues(0) == listOf(10, 10) }

        openSettings(R.string.leave_to_main_menu)
        compose.onNodeWithText("Game counter").assertExists()
    }

    @Test
    fun theScreenStaysOnWhileTheBoardShows() {
        saveGame(1, "Points" to 0)
        val scenario = start()
        // Reads keepScreenOn from the first view inside the activity's Compose view; the main menu
        // leaves it off.
        fun keptOn(): Boolean {
            var on = false
            scenario.onActivity {
                val composeView = it.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
                on = composeView.getChildAt(0).keepScreenOn
            }
            return on
        }
        compose.waitForIdle()
        assertEquals(false, keptOn())
        continueGame()
        eventually { assertTrue(keptOn()) }
    }
}
