/*
 * Draws the game board screen by collecting BoardViewModel's UI state and branching on its
 * variant: startup draws nothing, SetupRequired navigates away, and a BoardUI draws the board. The
 * board keeps one local modalState that picks which overlay is open: the settings sheet, the reset
 * confirmation or the name editor. Each overlay sets it back to null when dismissed or done. The
 * bottom bar follows the BoardUI subtype, and player cards and menu items pass user actions to the
 * view model, tagged with the player's id. While the board is in composition the screen is kept
 * on.
 */
package net.belnovio.gamecounter.ui.board

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.belnovio.gamecounter.R
import net.belnovio.gamecounter.Screens
import net.belnovio.gamecounter.ui.theme.Typography

@Composable
fun BoardScreen(
    viewModel: BoardViewModel,
    navController: NavController,
    modifier: Modifier = Modifier,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // view model's flow is not read while the screen is in the background.
    val uiState by viewModel.boardUIState.collectAsStateWithLifecycle()

    // Binding the value to a local lets the BoardUI branch smart-cast it, which the delegated
    // uiState property cannot do.
    when (val _uiState = uiState) {
        // Before any real state arrives nothing is drawn.
        StartupUI -> {}
        SetupRequired -> {
            // Go back if there is a previous screen, otherwise open the main menu
            if (navController.previousBackStackEntry != null)
                navController.navigateUp()
            else
                navController.navigate(Screens.MainMenu.route)
        }

        is BoardUI -> Board(_uiState, viewModel, navController, modifier)
    }
}

/**
 * Holds the window's keep-screen-on flag for exactly as long as this composable stays in
 * composition; Board calls it, so the display stays awake during play.
 */
@Composable
fun KeepScreenOn() {
    val currentView = LocalView.current
    // Keyed on Unit, the effect runs once on entry; onDispose clears the flag when the board
    // leaves composition.
    DisposableEffect(Unit) {
        currentView.keepScreenOn = true
        onDispose {
            currentView.keepScreenOn = false
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Board(
    boardUI: BoardUI,
    viewModel: BoardViewModel,
    controller: NavController,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    // A single nullable value means at most one overlay is shown at a time; null means none. It is
    // kept with remember, so it lasts only while Board stays in composition.
    val modalState = remember { mutableStateOf<ModalState?>(null) }
    // Shared by the settings sheet and hideBottomSheet so the hide animation can be awaited before
    // the modal is cleared.
    val sheetState = rememberModalBottomSheetState()

    KeepScreenOn()

    // The bar depends on the board mode: dice selection for RollUI, roll and settings for
    // CounterBoardUI, and a single exit for PlayerNameBoardUI; the settings button opens the sheet
    // further down by setting ModalSettings.
    Scaffold(
        modifier = modifier,
        bottomBar = {
            when (boardUI) {
                is RollUI -> RollBottomBar(
                    dice = remember { boardUI.selectedDice },
                    selectDice = viewModel::selectDice,
                    roll = viewModel::roll,
                    cancel = viewModel::clearMode,
                )

                is CounterBoardUI -> CounterBottomBar(
                    roll = viewModel::roll,
                    setSettingsModalVisible = { modalState.value = ModalSettings },
                )

                is PlayerNameBoardUI ->
                    PlayerNamesBottomBar(
                        clearMode = viewModel::clearMode,
                    )
            }
        }
    ) { contentPadding ->
        val players = boardUI.players
        // BoardLayout asks for one player slot per index and hands in the modifier that places
        // that slot.
        BoardLayout(
            itemCount = players.size,
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
        ) { playerIndex: Int, modifier: Modifier ->
            val card = players[playerIndex]
            // Keying on the card id ties each Player's remembered state to that player instead of
            // to its position, so removing a player does not shift state onto the next card.
            key(card.id) {
                // Every callback captures card.id, so view model calls target the player by id
                // even if the list order changes.
                Player(
                    playerCard = card,
                    removePlayer = { viewModel.removePlayer(card.id) },
                    setColor = { viewModel.setPlayerColor(card.id, it) },
                    editPlayerName = { modalState.value = ModalEditPlayerName(card.id) },
                    updateCounter = { counterId, value ->
                        viewModel.updateCounter(
                            card.id,
                            counterId,
                            value
                        )
                    },
                    selectCounter = { counterId ->
                        viewModel.selectCounter(
                            card.id,
                            counterId
                        )
                    },
                    modifier = modifier.wrapContentSize()
                )
            }
        }

        // Overlays are drawn after the board so they sit on top; switching modalState swaps one
        // for another.
        when (val state = modalState.value) {
            null -> {}
            // The modal is cleared before resetGame runs, so the dialog closes whether or not the
            // reset changes the board.
            ModalConfirmGameReset -> ConfirmDialog(
                question = stringResource(R.string.confirm_reset_counters),
                onDismiss = { modalState.value = null },
                onConfirm = {
                    modalState.value = null
                    viewModel.resetGame()
                },
            )

            is ModalEditPlayerName -> {
                // The player is looked up again on each recomposition; if the id is no longer on
                // the board the dialog opens with an empty name, and a confirm still sends the old
                // id.
                val player = players.firstOrNull { it.id == state.playerId }
                // The dialog only reads initialName on its first composition, so a later name
                // change from the view model does not overwrite text being typed.
                PlayerNameDialog(
                    initialName = player?.name ?: "",
                    onDismissRequest = { modalState.value = null },
                    onUpdate = { name ->
                        modalState.value = null
                        viewModel.setPlayerName(state.playerId, name)
                    }
                )
            }

            // Swiping the sheet away or tapping outside it clears modalState through
            // onDismissRequest.
            ModalSettings ->
                ModalBottomSheet(
                    onDismissRequest = { modalState.value = null },
                    sheetState = sheetState,
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // Adding a player leaves the sheet open, so several players can be added
                        // in a row.
                        SettingsItem(
                            icon = Icons.Filled.Add,
                            text = stringResource(R.string.add_new_player),
                            onClick = viewModel::addPlayer,
                        )
                        // hideBottomSheet only starts the animation, so editPlayerNames runs while
                        // the sheet is still sliding out.
                        SettingsItem(
                            icon = Icons.Filled.Edit,
                            text = stringResource(R.string.edit_player_names),
                            onClick = {
                                hideBottomSheet(coroutineScope, sheetState, modalState)
                                viewModel.editPlayerNames()
                            },
                        )
                        // Replacing the modal with the confirmation removes the sheet from
                        // composition at once, without the hide animation.
                        SettingsItem(
                            icon = Icons.Filled.Replay,
                            text = stringResource(R.string.reset_game),
                            onClick = { modalState.value = ModalConfirmGameReset },
                        )
                        SettingsItem(
                            icon = Icons.Filled.Settings,
                            text = stringResource(R.string.counter_settings),
                            onClick = {
                                hideBottomSheet(coroutineScope, sheetState, modalState)
                                controller.navigate(Screens.CounterSettings.route)
                            },
                        )
                        // popBackStack with inclusive false pops every entry above the main menu
                        // and keeps the main menu itself.
                        SettingsItem(
                            icon = Icons.AutoMirrored.Filled.ExitToApp,
                            text = stringResource(R.string.leave_to_main_menu),
                            onClick = {
                                hideBottomSheet(coroutineScope, sheetState, modalState)
                                controller.popBackStack(Screens.MainMenu.route, false)
                            },
                        )
                        // Closing only hides the sheet; the modal is cleared once hiding
                        // completes.
                        SettingsItem(
                            icon = Icons.Filled.Clear,
                            text = stringResource(R.string.close_menu),
                            onClick = {
                                hideBottomSheet(coroutineScope, sheetState, modalState)
                            },
                        )
                    }
                }
        }
    }
}

// Clears the modal once the sheet has finished hiding
@OptIn(ExperimentalMaterial3Api::class)
private fun hideBottomSheet(
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    modalState: MutableState<ModalState?>
) {
    // hide() suspends until the animation ends, so it runs in the composition's coroutine scope.
    coroutineScope.launch {
        sheetState.hide()
    }.invokeOnCompletion {
        // invokeOnCompletion also runs if the hide job is cancelled; checking isVisible keeps
        // modalState set while the sheet is still showing, so it is not torn out of composition
        // mid-way.
        if (!sheetState.isVisible) {
            modalState.value = null
        }
    }
}

/**
 * Edits one player name in a dialog and reports the trimmed text through onUpdate, or nothing
 * through onDismissRequest.
 */
@Composable
fun PlayerNameDialog(
    initialName: String,
    onDismissRequest: () -> Unit,
    onUpdate: (String) -> Unit,
) {
    // Remembered without a key, so initialName seeds the field once and user edits are kept across
    // recompositions.
    val playerName = remember { mutableStateOf(initialName) }

    // Keyed on onUpdate so the Done key and the confirm button share one callback. It reads
    // playerName at call time, so it always sends the latest text, trimmed of surrounding
    // whitespace; "  Ann " becomes "Ann".
    val confirmAction = remember(onUpdate) { { onUpdate(playerName.value.trim()) } }

    // Tapping outside the dialog or pressing back calls onDismissRequest, which discards the typed
    // text.
    Dialog(onDismissRequest = onDismissRequest) {
        // IntrinsicSize.Min sizes the card to the narrowest width its contents allow, so the
        // button row and the text field set the dialog width.
        Card(
            modifier = Modifier.width(IntrinsicSize.Min),
            shape = RoundedCornerShape(16.dp),
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(stringResource(R.string.update_player_name), style = Typography.bodyLarge)
                // singleLine together with ImeAction.Done shows a Done key instead of inserting
                // newlines, and Done confirms the same way as the button.
                OutlinedTextField(
                    value = playerName.value,
                    onValueChange = { playerName.value = it },
                    label = { Text(stringResource(R.string.player_name)) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = { confirmAction() }),
                    singleLine = true,
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Cancel uses the same callback as an outside tap, so both close without
                    // saving.
                    TextButton(
                        onClick = onDismissRequest,
                        modifier = Modifier.padding(8.dp),
                    ) {
                        Text(stringResource(R.string.cancel))
                    }
                    TextButton(
                        onClick = confirmAction,
                        modifier = Modifier.padding(8.dp),
                    ) {
                        Text(stringResource(R.string.confirm))
                    }
                }
            }
        }
    }
}

/**
 * Draws one tappable row in the settings sheet with an icon followed by its label.
 */
@Composable
fun SettingsItem(
    icon: ImageVector,
    text: String,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the padded area is part of the touch target and the whole
    // row width responds.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(start = 30.dp, top = 4.dp, bottom = 4.dp, end = 8.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is given the label text as its description, so accessibility services read the
        // same words the row shows.
        Icon(
            imageVector = icon,
            contentDescription = text,
        )

        // In a Row only the width counts, leaving a 30dp gap between icon and label.
        Spacer(Modifier.size(30.dp))
        Text(text)
    }
}
