/*
 * Turns a counter's available space into one font multiplier, then into capped text sizes
 * installed as the local text style.
 */
package net.belnovio.gamecounter.ui.board

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import kotlin.jvm.JvmInline
import kotlin.math.min

@JvmInline
value class FontScale(val value: Float)

/**
 * The smaller ratio wins so text fits both ways: twice the minimum height but 1.5 times the
 * minimum width gives 1.5.
 */
fun counterScale(maxWidth: Dp, maxHeight: Dp): FontScale = FontScale(
    min(maxHeight / PLAYER_MIN_HEIGHT, maxWidth / PLAYER_MIN_WIDTH)
)

@Composable
fun FontScale.applyDp(sizeClass: FontSizeClass): Dp = (sizeClass.base * value).coerceAtMost(sizeClass.max)

@Composable
fun FontScale.apply(sizeClass: FontSizeClass): TextUnit = LocalDensity.current.run {
    /**
     * Converts through the current density.
     */
    applyDp(sizeClass).toSp()
}

@Composable
fun WithFontSize(
    fontSize: TextUnit,
    lineHeightScale: Float = 1.15f,
    style: TextStyle = LocalTextStyle.current,
    content: @Composable () -> Unit
) {
    // Line height tracks font size, e.g. 20sp × 1.15 gives 23sp.
    val newStyle = style.copy(fontSize = fontSize, lineHeight = fontSize * lineHeightScale)
    CompositionLocalProvider(LocalTextStyle provides newStyle, content = content)
}

@Composable
fun WithScaledFontSize(
    multiplier: FontScale,
    sizeClass: FontSizeClass,
    lineHeightScale: Float = 1.15f,
    style: TextStyle = LocalTextStyle.current,
    content: @Composable () -> Unit
) = WithFontSize(multiplier.apply(sizeClass), lineHeightScale, style, content)
