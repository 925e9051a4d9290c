/*
 * Draws one player's card on the board from a PlayerCardUI and sends every change back through
 * callbacks. Player reads the card's size with BoxWithConstraints and passes one scale to every
 * text it sizes. It then shows the roll, the selected counter or nothing. It hands the counter
 * list to CounterChoice and the colour and delete actions to PlayerMenu. Only the two menus hold
 * state, whether they are open, and each menu item closes its menu before running its callback.
 */
package net.belnovio.gamecounter.ui.board

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.belnovio.gamecounter.PaletteColor
import net.belnovio.gamecounter.R
import net.belnovio.gamecounter.store.CounterId

/**
 * A player's card: the selected counter with buttons that change it by one, the counter choice and
 * a menu for the colour and the removal. In roll mode it shows the roll instead; in name mode a tap
 * edits the name. The text grows with the card.
 */
@Composable
fun Player(
    playerCard: PlayerCardUI,
    removePlayer: () -> Unit,
    setColor: (Color) -> Unit,
    editPlayerName: () -> Unit,
    updateCounter: (CounterId, Int) -> Unit,
    selectCounter: (CounterId) -> Unit,
    modifier: Modifier = Modifier,
) {
    // In name mode the whole card becomes one tap target for editPlayerName; otherwise the
    // modifier passes through unchanged and taps reach only the inner buttons.
    GameCard(
        colorPair = playerCard.color,
        modifier = if (playerCard.editingName) modifier.clickable(onClick = editPlayerName) else modifier,
    ) {
        BoxWithConstraints(modifier = Modifier.padding(8.dp)) {
            // The scale is taken from the space left inside the 8 dp padding, not from the whole
            // card, and the same value sizes the name, the roll and the counter.
            val scale = counterScale(maxWidth, maxHeight)
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    WithScaledFontSize(scale, FontSizeClass.Label) {
                        Text(playerCard.name)
                    }
                    // Name mode swaps the menu for a plain edit icon, so colour changes and
                    // removal cannot be reached while names are being edited.
                    if (playerCard.editingName) {
                        Icon(Icons.Filled.Edit, contentDescription = stringResource(R.string.edit_player_name))
                    } else {
                        PlayerMenu(removePlayer, setColor)
                    }
                }
                // If selectedCounter is null or matches no counter in the list, selected is null,
                // and outside roll mode the card shows only the name row.
                val selected = playerCard.counters.firstOrNull { it.id == playerCard.selectedCounter }
                // A roll takes priority over the counter: while one is set, the minus and plus
                // buttons and the counter choice are hidden.
                if (playerCard.roll != null) {
                    WithScaledFontSize(scale, FontSizeClass.Value) {
                        Text(playerCard.roll.toString())
                    }
                } else if (selected != null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Each tap sends a change of -1 or +1 together with the counter's id,
                        // rather than a new value.
                        IconButton(onClick = { updateCounter(selected.id, -1) }) {
                            Icon(Icons.Filled.Remove, contentDescription = stringResource(R.string.decrease_counter))
                        }
                        WithScaledFontSize(scale, FontSizeClass.Value) {
                            Text(selected.value.toString())
                        }
                        IconButton(onClick = { updateCounter(selected.id, 1) }) {
                            Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.increase_counter))
                        }
                    }
                    CounterChoice(playerCard.counters, selected, selectCounter)
                }
            }
        }
    }
}

/**
 * Shows the selected counter's name as a button that opens a list of all the card's counters;
 * picking one reports only its id through selectCounter.
 */
@Composable
private fun CounterChoice(
    counters: List<CounterValueUI>,
    selected: CounterValueUI,
    selectCounter: (CounterId) -> Unit,
) {
    // Open state lives here and not in PlayerCardUI, so it belongs to this card alone and is lost
    // whenever this composable leaves the composition.
    val expanded = remember { mutableStateOf(false) }
    Box {
        // In the card's content colour, which stays readable on the player's colour.
        TextButton(
            onClick = { expanded.value = true },
            colors = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current),
        ) {
            Text(selected.name)
            Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
        }
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            counters.forEach { counter ->
                DropdownMenuItem(
                    text = { Text(counter.name) },
                    onClick = {
                        expanded.value = false
                        selectCounter(counter.id)
                    },
                )
            }
        }
    }
}

/**
 * Lists each PaletteColor by name with a filled 24 dp circle of its colour, then a delete item.
 * Picking a colour passes only the colour to setColor, not its on-colour.
 */
@Composable
private fun PlayerMenu(removePlayer: () -> Unit, setColor: (Color) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    Box {
        IconButton(onClick = { expanded.value = true }) {
            Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.player_settings))
        }
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            PaletteColor.entries.forEach { palette ->
                DropdownMenuItem(
                    text = { Text(palette.name) },
                    leadingIcon = {
                        Box(Modifier.size(24.dp).background(palette.color.color, CircleShape))
                    },
                    onClick = {
                        expanded.value = false
                        setColor(palette.color.color)
                    },
                )
            }
            // Delete runs removePlayer at once, with no confirmation step.
            DropdownMenuItem(
                text = { Text(stringResource(R.string.delete)) },
                onClick = {
                    expanded.value = false
                    removePlayer()
                },
            )
        }
    }
}
