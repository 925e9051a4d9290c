package net.belnovio.gamecounter

import android.content.Context
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.dataStoreFile
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.belnovio.gamecounter.proto.ProtoGame
import net.belnovio.gamecounter.proto.ProtoNewGame
import net.belnovio.gamecounter.proto.counter
import net.belnovio.gamecounter.store.addPlayers
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.runner.RunWith

/**
 * Starts MainActivity, as the launcher does, over stores saved beforehand in the app's own files.
 */
@RunWith(AndroidJUnit4::class)
abstract class AppTestSupport {
    /**
     * An empty rule, because each test saves its stores and then launches the activity itself.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    val context: Context get() = ApplicationProvider.getApplicationContext()

    fun text(id: Int, vararg args: Any): String = context.getString(id, *args)

    fun start(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java)

    /**
     * Counter ids are the list positions, counting from 0.
     */
    private fun counters(counters: Array<out Pair<String, Int>>) = counters.mapIndexed { index, (name, value) ->
        counter {
            id = index
            this.name = name
            defaultValue = value
        }
    }

    /**
     * A game in progress, its players made by the app's own addPlayers.
     */
    fun saveGame(playerCount: Int, vararg counters: Pair<String, Int>) {
        val game = ProtoGame.Game.newBuilder().addAllCounter(counters(counters)).apply { addPlayers(playerCount) }
        // The files directory may not exist yet in a fresh install, so it is made before writing.
        context.dataStoreFile("game.pb").apply { parentFile!!.mkdirs() }.writeBytes(game.build().toByteArray())
    }

    fun saveNewGame(playerCount: Int, vararg counters: Pair<String, Int>) {
        val newGame = ProtoNewGame.NewGame.newBuilder().setPlayerCount(playerCount).addAllCounter(counters(counters))
        // Overwrites any new-game store left by an earlier run.
        context.dataStoreFile("new_game.pb").apply { parentFile!!.mkdirs() }.writeBytes(newGame.build().toByteArray())
    }

    fun savedGame(): ProtoGame.Game = ProtoGame.Game.parseFrom(context.dataStoreFile("game.pb").readBytes())

    fun savedNewGame(): ProtoNewGame.NewGame =
        ProtoNewGame.NewGame.parseFrom(context.dataStoreFile("new_game.pb").readBytes())

    /**
     * Retries a check until it passes: the stores read and write on their own dispatcher, so what is
     * saved and what the screen shows follow a click a little later. The main looper is idled
     * between tries, so that the view models' coroutines run.
     */
    fun eventually(check: () -> Unit) {
        // Up to 100 tries 50 ms apart, about five seconds plus the idling. The last failure is
        // rethrown.
        repeat(100) { attempt ->
            compose.waitForIdle()
            try {
                // Returning from the lambda leaves eventually as soon as the check passes.
                return check()
            } catch (failure: Throwable) {
                if (attempt == 99) throw failure
            }
            Thread.sleep(50)
        }
    }

    fun waitUntilSaved(condition: () -> Boolean) = eventually { assertTrue("not saved", condition()) }

    /**
     * Continue is enabled once the main menu has read a playable game.
     */
    fun continueGame() {
        // Waits for Continue to be enabled first, because clicking a disabled button would do
        // nothing.
        eventually { compose.onNodeWithText(text(R.string.continue_)).assertIsEnabled() }
        click(text(R.string.continue_))
    }

    fun click(text: String) = compose.onNodeWithText(text).performClick()

    fun clickDescribed(description: String) = compose.onNodeWithContentDescription(description).performClick()

    /**
     * Buttons with neither a text nor a description (icon-only palette buttons), from top to bottom.
     */
    fun unlabelledButtons(): List<SemanticsNode> = compose.onAllNodes(
        hasClickAction() and SemanticsMatcher("unlabelled") {
            // Matches clickable nodes with neither text nor a content description. Nodes at the
            // same top keep the order they were fetched in.
            SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
        }
    ).fetchSemanticsNodes().sortedBy { it.boundsInRoot.top }

    /**
     * Finds the node again by its semantics id, so its text or position does not matter.
     */
    fun clickNode(node: SemanticsNode) =
        compose.onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id }).performClick()
}
