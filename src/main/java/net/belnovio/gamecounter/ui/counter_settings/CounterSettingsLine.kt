/*
 * Draws one row of the counter settings list: a name that takes the remaining width, followed by
 * three icon buttons. The row holds no state and changes nothing itself. Each tap goes to the
 * matching callback, and isFirst and isLast only decide which arrows are enabled.
 */
package net.belnovio.gamecounter.ui.counter_settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.belnovio.gamecounter.R

/**
 * Tapping the name edits the counter; the first counter cannot move up nor the last one down.
 */
@Composable
fun CounterSettingsLine(
    name: String,
    isFirst: Boolean,
    isLast: Boolean,
    onEdit: () -> Unit,
    onMoveUp: () -> Unit,
    onMoveDown: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the name whatever width the buttons leave, and the vertical padding
        // comes after clickable, so the tap target is taller than the text.
        Text(
            text = name,
            modifier = Modifier
                .weight(1f)
                .clickable(onClick = onEdit)
                .padding(vertical = 12.dp),
        )
        IconButton(onClick = onMoveUp, enabled = !isFirst) {
            Icon(Icons.Filled.KeyboardArrowUp, contentDescription = stringResource(R.string.move_counter_up))
        }
        IconButton(onClick = onMoveDown, enabled = !isLast) {
            Icon(Icons.Filled.KeyboardArrowDown, contentDescription = stringResource(R.string.move_counter_down))
        }
        // Delete asks nothing here; whether a confirmation comes first is up to the caller.
        IconButton(onClick = onDelete) {
            Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.delete_counter))
        }
    }
}
