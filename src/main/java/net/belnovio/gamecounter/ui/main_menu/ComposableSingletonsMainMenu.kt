/*
 * Holds two composable lambdas for the main menu. One paints the launcher icon's background color
 * and foreground drawable on a full-size canvas magnified 1.5 times about its center. The other
 * shows that icon followed by a fixed title text.
 */
package net.belnovio.gamecounter.ui.main_menu

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import net.belnovio.gamecounter.R

/**
 * Composable lambdas of the main menu.
 */
object ComposableSingletonsMainMenuKt {
  // Launcher icon drawn over its background, scaled up around the center
  internal val launcherIcon: @Composable () -> Unit = 
      @Composable
      {
      val iconForeground = painterResource(R.drawable.ic_launcher_foreground)
      val iconBackground = colorResource(R.color.ic_launcher_background)
      Canvas(modifier = Modifier.fillMaxSize()) {
         val center = Offset(x = size.width / 2, y = size.height / 2)
        // Scaling 1.5 about the center crops the edges: on a 200x200 canvas the drawn rect spans
        // -50 to 250, so only the middle two thirds show.
        scale(1.5f, 1.5f, center) {
          drawRect(color = iconBackground)
          with (iconForeground) { draw(size = size) }
        }
      }
    }
  internal val iconWithTitle: @Composable () -> Unit = 
      @Composable
      {
      launcherIcon()
      Text(text = "Game counter")
    }
}
