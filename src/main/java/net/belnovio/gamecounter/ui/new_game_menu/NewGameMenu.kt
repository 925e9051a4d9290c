/*
 * Builds the new-game setup screen on top of NewGameViewModel's UI state. A wheel picker inside a
 * card sets the player count, and each change is forwarded to the view model. The floating start
 * button has two outcomes: it shows a missing-counters snackbar when the state says counters are
 * needed, otherwise it starts the game and then navigates to the board. A separate button opens
 * the counter settings screen.
 */
package net.belnovio.gamecounter.ui.new_game_menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.sd.lib.compose.wheel_picker.rememberFWheelPickerState
import kotlinx.coroutines.launch
import net.belnovio.gamecounter.PaletteColor
import net.belnovio.gamecounter.R
import net.belnovio.gamecounter.Screens
import net.belnovio.gamecounter.ui.GameCounterTopBar
import net.belnovio.gamecounter.ui.board.GameButton
import net.belnovio.gamecounter.ui.board.GameCard

@Composable
fun NewGameMenu(viewModel: NewGameViewModel, navController: NavController, modifier: Modifier = Modifier) {
    val uiStateLive = viewModel.uiState.collectAsStateWithLifecycle()
    // Nothing is drawn while the state flow holds null; the screen composes again once a value
    // arrives.
    val uiState = uiStateLive.value ?: return

    // the wheel index is the player count minus one; with no players, start at index 1
    val playerCountState = rememberFWheelPickerState(
        remember { if (uiState.playerCount == 0) 1 else uiState.playerCount - 1 }
    )

    // Keying on the remembered picker state starts this collector only once. snapshotFlow also
    // emits the starting index, so a state with 0 players is written back as setPlayerCount(2),
    // since index 1 plus 1 is 2.
    LaunchedEffect(playerCountState) {
        snapshotFlow { playerCountState.currentIndex }.collect {
            // Index to count is plus one, so index 3 becomes 4 players.
            viewModel.setPlayerCount(playerCountState.currentIndex + 1)
        }
    }

    // The scope is tied to this composition, so coroutines launched from the click handler end
    // when the screen leaves.
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        topBar = {
            GameCounterTopBar(title = stringResource(R.string.new_game), navController = navController)
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        floatingActionButton = {
            val context = LocalContext.current
            GameButton(
                colorPair = PaletteColor.Indigo.color,
                onClick = {
                    if (uiState.needsCounters) {
                        // needsCounters is read from the uiState captured in the latest
                        // composition, not re-read at click time.
                        scope.launch {
                            MissingCountersMessage(snackbarHostState, context, navController)
                        }
                    } else {
                        // Navigation is passed as a callback, so the board is opened only when
                        // startGame invokes it.
                        viewModel.startGame { navController.navigate(Screens.Board.route) }
                    }
                }) {
                Icon(Icons.Default.PlayArrow, contentDescription = null)
            }
        },
        modifier = modifier,
    ) { innerPadding ->
        Box(modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize()
        , contentAlignment = Alignment.Center) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The picker shares playerCountState with the collector above, which is how
                // scrolling reaches the view model.
                GameCard(colorPair = PaletteColor.Green.color) {
                    PlayerCountContent(playerCountState)
                }
                GameButton(
                    colorPair = PaletteColor.Red.color,
                    onClick = {
                        navController.navigate(Screens.NewGameCounterSettings.route)
                    }
                ) {
                    Icon(Icons.Default.Settings, contentDescription = null)
                }
            }
        }
    }
}
