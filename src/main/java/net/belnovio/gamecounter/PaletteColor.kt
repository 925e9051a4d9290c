package net.belnovio.gamecounter

import androidx.compose.ui.graphics.Color

/**
 * A background colour with the colour that content drawn on it takes, chosen to stay readable.
 */
data class ColorPair(val color: Color, val onColor: Color)

/**
 * The colours that players, cards and buttons take.
 */
enum class PaletteColor(val color: ColorPair) {
    /**
     * Order matters: allocate takes the earliest of the least used entries. For example, with
     * Indigo and Green taken it gives Red, and with all eight taken once it gives Indigo again.
     */
    Indigo(ColorPair(Color(0xFF3F51B5), Color.White)),
    Green(ColorPair(Color(0xFF2E7D32), Color.White)),
    Red(ColorPair(Color(0xFFC62828), Color.White)),
    Orange(ColorPair(Color(0xFFF57C00), Color.Black)),
    Purple(ColorPair(Color(0xFF6A1B9A), Color.White)),
    Teal(ColorPair(Color(0xFF00796B), Color.White)),
    Yellow(ColorPair(Color(0xFFFBC02D), Color.Black)),
    Pink(ColorPair(Color(0xFFAD1457), Color.White));

    /**
     * Both lookups compare colours exactly, so a colour that differs in any channel counts as
     * outside the palette.
     */
    companion object {
        /**
         * The first palette colour that none of colors takes; once all are taken, the least used.
         */
        fun allocate(colors: List<Color>): ColorPair =
            entries.minBy { palette -> colors.count { it == palette.color.color } }.color

        /**
         * The pair of a palette colour; a colour from outside the palette gets white content.
         */
        fun pairOf(color: Color): ColorPair =
            entries.firstOrNull { it.color.color == color }?.color ?: ColorPair(color, Color.White)
    }
}
