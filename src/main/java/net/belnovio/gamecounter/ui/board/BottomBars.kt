/*
 * Bottom bars for the board's three modes: rolling dice, counting, and editing player names. Each
 * bar only draws buttons and passes taps to callbacks the caller supplies. The roll bar alone
 * keeps state: the face count it marks as selected.
 */
package net.belnovio.gamecounter.ui.board

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Casino
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.belnovio.gamecounter.R

/**
 * The dice on offer, by number of faces.
 */
val DICE_FACES = listOf(4, 6, 8, 10, 12, 20)

/**
 * The chip of the selected dice is marked at once, while the choice is saved.
 */
@Composable
fun RollBottomBar(
    dice: Int,
    selectDice: (Int) -> Unit,
    roll: () -> Unit,
    cancel: () -> Unit,
) {
    // Seeded from dice only on first composition, because remember has no key; a later change of
    // dice from the caller does not move the mark.
    var selected by remember { mutableIntStateOf(dice) }
    BottomAppBar {
        IconButton(onClick = cancel) {
            Icon(Icons.Filled.Clear, contentDescription = stringResource(R.string.clear_dice_roll))
        }
        // Takes the room between the two icon buttons and scrolls sideways when the six chips do
        // not fit.
        Row(
            modifier = Modifier
                .weight(1f)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Labels read d4 through d20, and a tap passes the face count itself, such as 20 for
            // d20, to selectDice.
            DICE_FACES.forEach { faces ->
                FilterChip(
                    selected = faces == selected,
                    onClick = {
                        selected = faces
                        selectDice(faces)
                    },
                    label = { Text("d$faces") },
                )
            }
        }
        // The roll callback does not receive the marked face count; the caller must already have
        // it through selectDice.
        IconButton(onClick = roll) {
            Icon(Icons.Filled.Casino, contentDescription = stringResource(R.string.roll_dice))
        }
    }
}

@Composable
fun CounterBottomBar(
    roll: () -> Unit,
    setSettingsModalVisible: () -> Unit,
) {
    BottomAppBar {
        IconButton(onClick = roll) {
            Icon(Icons.Filled.Casino, contentDescription = stringResource(R.string.roll_dice))
        }
        // The spacer takes the free width, which pushes the settings button to the far end.
        Spacer(Modifier.weight(1f))
        IconButton(onClick = setSettingsModalVisible) {
            Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.settings))
        }
    }
}

@Composable
fun PlayerNamesBottomBar(clearMode: () -> Unit) {
    BottomAppBar {
        TextButton(onClick = clearMode) {
            // No description, because the text beside the icon already names the action.
            Icon(Icons.Filled.Done, contentDescription = null)
            Text(stringResource(R.string.clear_player_names))
        }
    }
}
