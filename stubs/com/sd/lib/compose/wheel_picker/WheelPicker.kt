// Stand-in for the Compose wheel picker library (package com.sd.lib.compose.wheel_picker), which no
// package registry here serves. It holds only what this app calls: a vertical wheel of `count`
// items that snaps an item to its centre, and a state whose currentIndex is that centred item.
package com.sd.lib.compose.wheel_picker

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class FWheelPickerState(initialIndex: Int) {
    internal val listState = LazyListState(firstVisibleItemIndex = initialIndex)

    /**
     * The item in the middle of the wheel. The list's content padding is one item high, so the
     * first item after it is the centred one; past half an item's scroll the next one is.
     */
    val currentIndex: Int
        get() {
            val first = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == listState.firstVisibleItemIndex }
                ?: return listState.firstVisibleItemIndex
            return if (listState.firstVisibleItemScrollOffset * 2 > first.size) first.index + 1 else first.index
        }
}

@Composable
fun rememberFWheelPickerState(initialIndex: Int): FWheelPickerState =
    remember { FWheelPickerState(initialIndex) }

@Composable
fun FVerticalWheelPicker(
    count: Int,
    state: FWheelPickerState,
    modifier: Modifier = Modifier,
    content: @Composable (index: Int) -> Unit,
) {
    val itemHeight = 40.dp
    // One item above and one below the centred one.
    LazyColumn(
        modifier = modifier.height(itemHeight * 3),
        state = state.listState,
        contentPadding = PaddingValues(vertical = itemHeight),
        flingBehavior = rememberSnapFlingBehavior(state.listState),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        items(count) { index ->
            Box(modifier = Modifier.height(itemHeight), contentAlignment = Alignment.Center) {
                content(index)
            }
        }
    }
}
