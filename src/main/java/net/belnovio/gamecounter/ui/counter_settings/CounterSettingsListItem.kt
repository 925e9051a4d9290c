/*
 * Shows one counter as a settings line, turning edit and delete taps into dialog requests and move
 * taps into calls that carry the counter's id. isFirst and isLast pass straight through to
 * CounterSettingsLine.
 */
package net.belnovio.gamecounter.ui.counter_settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.belnovio.gamecounter.store.CounterId

@Composable
internal fun LazyItemScope.CounterSettingsListItem(
    counter: CounterSettingsUIState,
    isFirst: Boolean,
    isLast: Boolean,
    onDialog: (CounterSettingsDialog) -> Unit,
    onMoveUp: (id: CounterId) -> Unit,
    onMoveDown: (id: CounterId) -> Unit,
) {
    CounterSettingsLine(
        counter.name,
        isFirst = isFirst,
        isLast = isLast,
        onEdit = { onDialog(EditDialog(counter)) },
        onMoveUp = { onMoveUp(counter.id) },
        onMoveDown = { onMoveDown(counter.id) },
        onDelete = { onDialog(ConfirmDeleteDialog(counter)) },
        // only the placement is animated, items don't fade in or out
        modifier = Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null),
    )
}
