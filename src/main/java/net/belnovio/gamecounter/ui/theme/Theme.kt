/*
 * Wraps content in a light Material 3 theme whose primary and on-primary colours come from the
 * Indigo palette pair; every other colour and the typography keep Material's defaults.
 */
package net.belnovio.gamecounter.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import net.belnovio.gamecounter.PaletteColor

val Typography = Typography()

@Composable
fun GameCounterTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = PaletteColor.Indigo.color.color,
            onPrimary = PaletteColor.Indigo.color.onColor,
        ),
        typography = Typography,
        content = content,
    )
}
