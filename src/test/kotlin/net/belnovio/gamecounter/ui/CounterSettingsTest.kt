/*
 * Runs one script over the counter settings screen from two entry points, the new-game screen and
 * the board's settings, and checks the store behind each. The script validates the add form,
 * reorders, edits and deletes counters. After each change it waits on the store, and on the screen
 * for button states. The board test then checks what those edits did to each player's values and
 * selection.
 */
package net.belnovio.gamecounter.ui

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import net.belnovio.gamecounter.AppTestSupport
import net.belnovio.gamecounter.R
import net.belnovio.gamecounter.proto.ProtoGame
import org.junit.Assert.assertEquals
import org.junit.Test

class CounterSettingsTest : AppTestSupport() {
    /**
     * The text input whose text includes the given label.
     */
    private fun field(label: Int) = compose.onNode(hasSetTextAction() and hasText(text(label)))

    private fun described(description: Int) = compose.onAllNodesWithContentDescription(text(description))

    /**
     * Adds, moves, edits and deletes counters on the open screen, starting from one counter
     * "Points" worth 0; `saved` reads the counters of the screen's store.
     */
    private fun driveCounterSettings(saved: () -> List<ProtoGame.Counter>) {
        // Name and default pairs in store order, so moves show up as reordering.
        fun savedCounters() = saved().map { it.name to it.defaultValue }

        clickDescribed(text(R.string.new_counter))
        val add = compose.onNodeWithText(text(R.string.add))
        // Add stays disabled for a blank name or a non-integer default such as "1.5". "Gold " is
        // saved trimmed as "Gold".
        add.assertIsNotEnabled()
        field(R.string.name).performTextInput("  ")
        add.assertIsNotEnabled()
        field(R.string.name).performTextReplacement("Gold ")
        add.assertIsEnabled()
        field(R.string.counter_default_value).performTextReplacement("1.5")
        add.assertIsNotEnabled()
        field(R.string.counter_default_value).performTextReplacement("5")
        add.performClick()
        waitUntilSaved { savedCounters() == listOf("Points" to 0, "Gold" to 5) }

        // The first counter cannot move up nor the last one down.
        eventually {
            described(R.string.move_counter_up)[0].assertIsNotEnabled()
            described(R.string.move_counter_down)[1].assertIsNotEnabled()
        }
        // Moving the second counter up swaps the two; moving the first down swaps them back.
        described(R.string.move_counter_up)[1].performClick()
        waitUntilSaved { savedCounters() == listOf("Gold" to 5, "Points" to 0) }
        eventually { described(R.string.move_counter_up)[0].assertIsNotEnabled() }
        described(R.string.move_counter_down)[0].performClick()
        waitUntilSaved { savedCounters() == listOf("Points" to 0, "Gold" to 5) }

        eventually { described(R.string.move_counter_down)[1].assertIsNotEnabled() }
        // Tapping a counter's name opens its edit form, saved with the save button.
        click("Gold")
        field(R.string.name).performTextReplacement("Coins")
        field(R.string.counter_default_value).performTextReplacement("9")
        click(text(R.string.save))
        waitUntilSaved { savedCounters() == listOf("Points" to 0, "Coins" to 9) }
        eventually { compose.onNodeWithText("Coins").assertExists() }

        // The first delete is cancelled and Points stays; the second asks by name and is
        // confirmed.
        described(R.string.delete_counter)[0].performClick()
        click(text(R.string.cancel))
        compose.onNodeWithText("Points").assertExists()
        described(R.string.delete_counter)[0].performClick()
        compose.onNodeWithText(text(R.string.confirm_delete_counter, "Points")).assertExists()
        click(text(R.string.confirm))
        waitUntilSaved { savedCounters() == listOf("Coins" to 9) }
    }

    @Test
    fun theNewGameCountersAreEditedFromTheNewGameScreen() {
        saveNewGame(2, "Points" to 0)
        start()
        click(text(R.string.new_game))
        // The first palette button on the new-game screen opens the counter settings.
        clickNode(unlabelledButtons().first())
        driveCounterSettings { savedNewGame().counterList }
    }

    @Test
    fun theCountersOfTheGameInProgressChangeForEveryPlayer() {
        saveGame(2, "Points" to 0)
        start()
        continueGame()
        clickDescribed(text(R.string.settings))
        click(text(R.string.counter_settings))
        driveCounterSettings { savedGame().counterList }

        // Gold came to every player at its default; the players who had Points selected, as new
        // players do, select the counter left.
        savedGame().playerList.forEach {
            assertEquals(mapOf(1 to 5), it.countersMap)
            assertEquals(1, it.selectedCounter)
        }
    }
}
