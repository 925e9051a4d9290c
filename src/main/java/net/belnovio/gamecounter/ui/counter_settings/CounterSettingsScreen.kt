/*
 * Shows the counters of one CounterSettingsViewModel as a reorderable list and runs the add, edit
 * and delete dialogs over it. The list comes from the view model's StateFlow. Which dialog is open
 * is local state holding at most one CounterSettingsDialog. The add button or a list item sets it,
 * and it is cleared before any change is sent to the view model. CounterDialog keeps the text
 * typed into both fields.
 */
package net.belnovio.gamecounter.ui.counter_settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import net.belnovio.gamecounter.R
import net.belnovio.gamecounter.ui.GameCounterTopBar
import net.belnovio.gamecounter.ui.board.ConfirmDialog

@Composable
fun CounterSettingsScreen(
    viewModel: CounterSettingsViewModel,
    navController: NavController,
    modifier: Modifier = Modifier,
) {
    val counters by viewModel.uiState.collectAsStateWithLifecycle()
    // Null means no dialog is open; because there is a single value, opening one dialog replaces
    // any other.
    val dialog = remember { mutableStateOf<CounterSettingsDialog?>(null) }

    Scaffold(
        modifier = modifier,
        topBar = {
            GameCounterTopBar(title = stringResource(R.string.counter_settings), navController = navController)
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { dialog.value = AddDialog }) {
                Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.new_counter))
            }
        },
    ) { innerPadding ->
        val list = counters ?: return@Scaffold
        LazyColumn(modifier = Modifier.padding(innerPadding)) {
            // Keys are the counter ids, so rows keep their item state when a move reorders the
            // list.
            itemsIndexed(list, key = { _, counter -> counter.id.value }) { index, counter ->
                CounterSettingsListItem(
                    counter = counter,
                    isFirst = index == 0,
                    isLast = index == list.lastIndex,
                    onDialog = { dialog.value = it },
                    onMoveUp = { viewModel.moveCounterUp(it.value) },
                    onMoveDown = { viewModel.moveCounterDown(it.value) },
                )
            }
        }
    }

    // Each handler closes its dialog before launching the change, so the dialog goes away on the
    // same tap even though the write finishes later.
    val close = { dialog.value = null }
    when (val shown = dialog.value) {
        null -> {}
        // Every add opens with an empty name and 0, because CounterDialog's remembered text is
        // created afresh each time the dialog enters the composition.
        AddDialog -> CounterDialog(
            title = stringResource(R.string.new_counter),
            action = stringResource(R.string.add),
            initialName = "",
            initialDefaultValue = 0,
            onDismissRequest = close,
        ) { name, defaultValue ->
            close()
            viewModel.addCounter(name, defaultValue)
        }

        is EditDialog -> CounterDialog(
            title = stringResource(R.string.edit_a_counter),
            action = stringResource(R.string.save),
            initialName = shown.counter.name,
            initialDefaultValue = shown.counter.defaultValue,
            onDismissRequest = close,
        ) { name, defaultValue ->
            close()
            // The id is unwrapped to an Int here and wrapped again as a CounterId inside the view
            // model.
            viewModel.updateCounter(shown.counter.id.value, name, defaultValue)
        }

        is ConfirmDeleteDialog -> ConfirmDialog(
            question = stringResource(R.string.confirm_delete_counter, shown.counter.name),
            onDismiss = close,
            onConfirm = {
                close()
                viewModel.deleteCounter(shown.counter.id.value)
            },
        )
    }
}

/**
 * Holds the text of both fields, which CounterChangeDialogContent checks.
 */
@Composable
private fun CounterDialog(
    title: String,
    action: String,
    initialName: String,
    initialDefaultValue: Int,
    onDismissRequest: () -> Unit,
    onConfirm: (String, Int) -> Unit,
) {
    val name = remember { mutableStateOf(initialName) }
    // The default value is kept as text so that partial input can be typed. It is parsed again on
    // each recomposition, giving null whenever the trimmed text is not an integer.
    val defaultValue = remember { mutableStateOf(initialDefaultValue.toString()) }
    Dialog(onDismissRequest = onDismissRequest) {
        Card(shape = RoundedCornerShape(16.dp)) {
            Column {
                CounterChangeDialogContent(
                    title = title,
                    parsedDefaultValue = defaultValue.value.trim().toIntOrNull(),
                    counterName = name,
                    counterDefaultValue = defaultValue,
                    onDismissRequest = onDismissRequest,
                    onConfirm = onConfirm,
                    action = action,
                )
            }
        }
    }
}
