/*
 * Launches the real activity and waits for Compose to settle. It then walks the unmerged semantics
 * tree to print texts and content descriptions, and draws the decor view into a PNG. It builds its
 * own rule instead of using AppTestSupport, so nothing is seeded before launch.
 */
package net.belnovio.gamecounter

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start under Robolectric, run by name (`-Dtest=StartApp`, see the README): launches
 * MainActivity through the manifest's application, prints the texts on screen and saves a
 * screenshot to target/screenshot.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * JUnit reads rules from a getter, hence the property target; the rule launches MainActivity
     * before the test.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // Lets composition finish so the tree and the drawing reflect the settled first screen.
        compose.waitForIdle()
        println("Screen texts:")
        // The unmerged tree lists texts inside merged nodes, such as a button's label, on their
        // own.
        texts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode()).forEach { println("  $it") }

        val view = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Relative path, resolved against the working directory of the test run.
        val file = File("target/screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    /**
     * Depth first: a node's texts, then its content descriptions, then each child's in order. A
     * node with neither property adds nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) +
            node.children.flatMap { texts(it) }
}
