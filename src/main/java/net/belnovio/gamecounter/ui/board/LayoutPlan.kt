package net.belnovio.gamecounter.ui.board

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The smallest card planLayout accepts. A layout where any card falls below this width or height
 * is rejected.
 */
val PLAYER_MIN_WIDTH: Dp = 140.dp
val PLAYER_MIN_HEIGHT: Dp = 120.dp
/**
 * Cards are scored against this preferred size, but a card may grow beyond it.
 */
val PLAYER_PREFERRED_WIDTH: Dp = 280.dp
val PLAYER_PREFERRED_HEIGHT: Dp = 220.dp

/**
 * How the players' cards are spread over the board.
 */
sealed interface LayoutPlan

/**
 * A row or a column of cards; each slot turns its card by its orientation.
 */
data class LayoutLine(val orientations: List<Rotation>) {
    val slotCount: Int get() = orientations.size
}

@JvmInline
value class LayoutWeight(val value: Float)

/**
 * Rows from top to bottom; layoutOrder gives the player shown in each slot, slots counted row by
 * row.
 */
data class VerticalLayoutPlan(
    val rows: List<LayoutLine>,
    val rowWeights: List<LayoutWeight>,
    val layoutOrder: List<Int>,
) : LayoutPlan

/**
 * Columns from left to right, each read from the bottom; the cards are turned a quarter further.
 */
data class HorizontalLayoutPlan(
    val columns: List<LayoutLine>,
    val columnWeights: List<LayoutWeight>,
    val layoutOrder: List<Int>,
) : LayoutPlan

/**
 * Players sit around the device: the cards of the far half face the far side. Lines run across the
 * short side of the screen, so a portrait screen gets rows and a landscape one columns. The number of
 * lines that gives the largest cards is taken; when no number lets every card have its minimum
 * size, the plan is FallbackPlan.
 */
fun planLayout(itemCount: Int, maxWidth: Dp, maxHeight: Dp, padding: Dp): LayoutPlan {
    // A square screen counts as portrait.
    val portrait = maxHeight >= maxWidth
    val across = if (portrait) maxWidth else maxHeight
    val along = if (portrait) maxHeight else maxWidth

    // Each line and each slot is padded on both sides, and so is the whole board.
    fun cardWidth(lineCount: Int) = (across - padding * 2) / ((itemCount + lineCount - 1) / lineCount) - padding * 2
    fun cardHeight(lineCount: Int) = (along - padding * 2) / lineCount - padding * 2

    // Tries 1 line up to one line per player. maxByOrNull keeps the first best, so ties go to
    // fewer lines. With no players the range is empty and the plan is FallbackPlan. Example:
    // across 400, padding 8, 5 players on 2 lines gives 3 slots per line and (400 - 16) / 3 - 16 =
    // 112 dp, below the minimum width.
    val lineCount = (1..itemCount)
        .filter { cardWidth(it) >= PLAYER_MIN_WIDTH && cardHeight(it) >= PLAYER_MIN_HEIGHT }
        .maxByOrNull { minOf(cardWidth(it) / PLAYER_PREFERRED_WIDTH, cardHeight(it) / PLAYER_PREFERRED_HEIGHT) }
        ?: return FallbackPlan

    // The lines nearest the bottom take the players left over by an even split.
    val farLines = lineCount / 2
    val lines = List(lineCount) { line ->
        val slots = itemCount / lineCount + if (line >= lineCount - itemCount % lineCount) 1 else 0
        // The first lineCount / 2 lines face the far side. With an odd count the middle line
        // belongs to the near side.
        LayoutLine(List(slots) { if (line < farLines) Rotation.ROT_180 else Rotation.ROT_0 })
    }
    // Players are counted around the table: the near side in its reading order, then the far side
    // in its own, which on screen runs backwards.
    val slotLines = lines.flatMapIndexed { line, type -> List(type.slotCount) { line } }
    // Example with 5 players on 2 lines: slotLines is [0, 0, 1, 1, 1], so seating is [2, 3, 4]
    // followed by [1, 0].
    val seating = slotLines.indices.filter { slotLines[it] >= farLines } +
        slotLines.indices.filter { slotLines[it] < farLines }.reversed()
    // For each slot, this is its place in seating: [4, 3, 0, 1, 2] in the example, so slot 2 shows
    // player 0.
    val layoutOrder = slotLines.indices.map { seating.indexOf(it) }
    // Every line takes an equal share of the long side.
    val weights = List(lineCount) { LayoutWeight(1f) }

    // Lines run across the short side, so portrait gets rows and landscape gets columns.
    return if (portrait) {
        VerticalLayoutPlan(lines, weights, layoutOrder)
    } else {
        HorizontalLayoutPlan(lines, weights, layoutOrder)
    }
}
