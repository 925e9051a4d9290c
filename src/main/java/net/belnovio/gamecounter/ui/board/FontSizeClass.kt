package net.belnovio.gamecounter.ui.board

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A text size on a card of minimum size (base), and the most it grows to on larger cards (max).
 */
enum class FontSizeClass(val base: Dp, val max: Dp) {
    /**
     * A label starts at 14 dp and grows to at most 32 dp, just over twice its base.
     */
    Label(14.dp, 32.dp),
    /**
     * The value is the largest text and grows the most: 40 dp up to 120 dp, three times its base.
     */
    Value(40.dp, 120.dp),
}
