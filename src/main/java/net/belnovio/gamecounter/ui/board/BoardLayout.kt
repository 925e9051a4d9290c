/*
 * Places a given number of player items on a board, each drawn by a caller-supplied callback that
 * receives the item's key and a modifier for sizing, padding and rotation. BoardLayout reads the
 * available space, asks planLayout for a plan, and hands off to the column, row or wrapping layout
 * that matches the plan's type. The row and column layouts walk the plan's layoutOrder with a
 * running index, so each slot gets the next key in plan order.
 */
package net.belnovio.gamecounter.ui.board

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Log tag used for the constraint message in BoardLayout.
 */
private const val TAG: String = "BoardLayout"

/**
 * Wraps items into centred rows inside a vertically scrolling container, so items that do not fit
 * can still be reached by scrolling; gaps are twice the padding, so the default 8.dp gives 16.dp
 * gaps.
 */
@Composable
fun FallbackLayout(
    itemCount: Int,
    callback: @Composable (key: Int, modifier: Modifier) -> Unit,
    modifier: Modifier = Modifier,
    padding: Dp = 8.dp
) {
    FlowRow(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(padding),
        horizontalArrangement = Arrangement.spacedBy(
            padding * 2, Alignment.CenterHorizontally
        ),
        verticalArrangement = Arrangement.spacedBy(
            padding * 2, Alignment.CenterVertically
        )
    ) {
        // Keys run from 0 to itemCount - 1 in order, and each item is bounded between the minimum
        // and preferred player sizes.
        repeat(itemCount) { key ->
            callback(key, Modifier.sizeIn(
                minWidth = PLAYER_MIN_WIDTH,
                minHeight = PLAYER_MIN_HEIGHT,
                maxWidth = PLAYER_PREFERRED_WIDTH,
                maxHeight = PLAYER_PREFERRED_HEIGHT,
            ))
        }
    }
}

/**
 * Stacks the plan's rows top to bottom; each row's height share comes from rowWeights at the same
 * index, and slots within a row split its width equally through weight(1f).
 */
@Composable
fun VerticalLayout(
    plan: VerticalLayoutPlan,
    modifier: Modifier = Modifier,
    padding: Dp = 8.dp,
    callback: @Composable (key: Int, modifier: Modifier) -> Unit,
) {
    Column(
        modifier = modifier.padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // idx carries over from row to row, so rows of 2 and 3 slots use layoutOrder entries 0–1
        // and then 2–4; layoutOrder must hold at least the total slot count.
        var idx = 0
        plan.rows.forEachIndexed { rowI, rowType ->
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(plan.rowWeights[rowI].value),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                repeat(rowType.slotCount) {
                    // Each row type's orientations list is indexed by slot position and must have
                    // at least slotCount entries.
                    val rotation = rowType.orientations[it]
                    callback(
                        plan.layoutOrder[idx],
                        Modifier
                            .weight(1f)
                            .padding(padding)
                            .rotateLayout(rotation)
                    )
                    idx++
                }
            }
        }
    }
}

/**
 * Places the plan's columns left to right, each column's width share taken from columnWeights at
 * the same index.
 */
@Composable
fun HorizontalLayout(
    plan: HorizontalLayoutPlan,
    modifier: Modifier = Modifier,
    padding: Dp = 8.dp,
    callback: @Composable (key: Int, modifier: Modifier) -> Unit,
) {
    Row(
        modifier = modifier.padding(padding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // idx marks where the current column's entries begin in layoutOrder; slots inside the
        // column read idx + i.
        var idx = 0
        plan.columns.forEachIndexed { colI, colType ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(plan.columnWeights[colI].value),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // slots are laid out bottom to top, each keeping its own layout order entry
                for (i in (0..<colType.slotCount).reversed()) {
                    // Every slot's rotation is the plan's orientation combined with ROT_270.
                    val rotation = colType.orientations[i] + Rotation.ROT_270
                    callback(
                        plan.layoutOrder[idx + i],
                        Modifier
                            .weight(1f)
                            .padding(padding)
                            .rotateLayout(rotation)
                    )
                }
            }
            // idx advances only after the whole column is placed, so columns of 2 and 3 slots draw
            // keys at entries 1, 0 and then 4, 3, 2.
            idx += colType.slotCount
        }
    }
}

@Composable
fun BoardLayout(
    itemCount: Int,
    modifier: Modifier = Modifier,
    padding: Dp = 8.dp,
    callback: @Composable (key: Int, modifier: Modifier) -> Unit,
) {
    // BoxWithConstraints exposes the measured bounds used for planning.
    BoxWithConstraints(modifier = modifier) {
        // Runs each time this scope recomposes, for example when the constraints change.
        Log.i(TAG, "canvas dimensions: " +
            "minWidth: $minWidth " +
            "maxWidth: $maxWidth " +
            "minHeight: $minHeight " +
            "maxHeight: $maxHeight")
        // The plan is built from the maximum width and height, so a new size yields a fresh plan.
        val plan: LayoutPlan = planLayout(
            itemCount,
            maxWidth = maxWidth,
            maxHeight = maxHeight,
            padding
        )

        when (plan) {
            is HorizontalLayoutPlan -> HorizontalLayout(
                padding = padding,
                plan = plan,
                callback = callback)
            is VerticalLayoutPlan -> VerticalLayout(
                padding = padding,
                plan = plan,
                callback = callback)
            // The fallback plan is matched as a single object, and its layout is told to fill the
            // box.
            FallbackPlan -> FallbackLayout(
                itemCount = itemCount,
                callback = callback,
                modifier = Modifier.fillMaxSize(),
                padding = padding
            )
        }
    }
}
