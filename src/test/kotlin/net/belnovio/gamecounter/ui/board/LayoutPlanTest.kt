package net.belnovio.gamecounter.ui.board

import androidx.compose.ui.unit.dp
import net.belnovio.gamecounter.ui.board.Rotation.ROT_0
import net.belnovio.gamecounter.ui.board.Rotation.ROT_180
import net.belnovio.gamecounter.ui.board.Rotation.ROT_270
import net.belnovio.gamecounter.ui.board.Rotation.ROT_90
import org.junit.Assert.assertEquals
import org.junit.Test

class LayoutPlanTest {
    @Test
    fun aPortraitBoardGetsRowsWithTheFarHalfTurnedToTheFarSide() {
        // 400 × 800 dp is portrait, so the lines are rows.
        val plan = planLayout(3, maxWidth = 400.dp, maxHeight = 800.dp, padding = 8.dp)
        assertEquals(
            VerticalLayoutPlan(
                // Three rows of one give larger cards than two rows here.
                rows = listOf(LayoutLine(listOf(ROT_180)), LayoutLine(listOf(ROT_0)), LayoutLine(listOf(ROT_0))),
                rowWeights = List(3) { LayoutWeight(1f) },
                // The near rows first, then the far one.
                layoutOrder = listOf(2, 0, 1),
            ),
            plan,
        )
    }

    @Test
    fun aLandscapeBoardGetsTheSamePlanInColumns() {
        val plan = planLayout(3, maxWidth = 800.dp, maxHeight = 400.dp, padding = 8.dp)
        assertEquals(
            HorizontalLayoutPlan(
                columns = listOf(LayoutLine(listOf(ROT_180)), LayoutLine(listOf(ROT_0)), LayoutLine(listOf(ROT_0))),
                columnWeights = List(3) { LayoutWeight(1f) },
                layoutOrder = listOf(2, 0, 1),
            ),
            plan,
        )
        // HorizontalLayout turns each column a further quarter: the players sit left and right.
        assertEquals(ROT_90, ROT_180 + ROT_270)
        // Rotations add modulo a full turn. For example, 180 + 270 = 450, which is 90.
        assertEquals(ROT_270, ROT_0 + ROT_270)
    }

    @Test
    fun theNumberOfLinesGivingTheLargestCardsIsTaken() {
        // A single player keeps one upright card; on a narrow tall screen six players take more
        // rows, each card keeping its minimum width.
        assertEquals(listOf(listOf(ROT_0)), rows(planLayout(1, 400.dp, 800.dp, 8.dp)))
        assertEquals(
            listOf(listOf(ROT_180, ROT_180), listOf(ROT_0, ROT_0), listOf(ROT_0, ROT_0)),
            rows(planLayout(6, 400.dp, 800.dp, 8.dp)),
        )
        // The far row's player reads it from the other side: its left slot on screen comes last.
        assertEquals(listOf(5, 4, 0, 1, 2, 3), (planLayout(6, 400.dp, 800.dp, 8.dp) as VerticalLayoutPlan).layoutOrder)
    }

    @Test
    fun cardsThatCannotHaveTheirMinimumSizeFallBack() {
        // Eight cards cannot fit in 300 × 300 dp at their minimum size.
        assertEquals(FallbackPlan, planLayout(8, maxWidth = 300.dp, maxHeight = 300.dp, padding = 8.dp))
        // After padding, a 100 dp width is below one card's minimum.
        assertEquals(FallbackPlan, planLayout(1, maxWidth = 100.dp, maxHeight = 800.dp, padding = 8.dp))
    }

    /**
     * Only vertical plans have rows. Any other plan fails the cast.
     */
    private fun rows(plan: LayoutPlan) = (plan as VerticalLayoutPlan).rows.map { it.orientations }
}
