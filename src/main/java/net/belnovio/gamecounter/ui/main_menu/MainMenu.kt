/*
 * Shows the start screen: a round 200 dp image box above two buttons. New game always navigates to
 * the new-game route. Continue navigates to the board and is enabled only when the view model's
 * state is present and its canContinue is true; a null state, before anything is read, counts as
 * not playable. The screen keeps no state of its own and collects the flow only while the
 * lifecycle is at least started.
 */
package net.belnovio.gamecounter.ui.main_menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import net.belnovio.gamecounter.PaletteColor
import net.belnovio.gamecounter.R
import net.belnovio.gamecounter.Screens
import net.belnovio.gamecounter.ui.board.GameButton

@Composable
fun MainMenu(viewModel: MainMenuViewModel, navController: NavController, modifier: Modifier = Modifier) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // spacedBy with CenterVertically both puts 24 dp between the children and centres the whole
    // group in the column's height.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon fills the clipped box and the title stands on its light centre.
        Box(
            modifier = Modifier
                .size(200.dp)
                .clip(CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            ComposableSingletonsMainMenuKt.iconWithTitle()
        }
        GameButton(
            colorPair = PaletteColor.Indigo.color,
            onClick = { navController.navigate(Screens.NewGame.route) },
        ) {
            Text(stringResource(R.string.new_game))
        }
        // Disabled until the saved game is known to be playable.
        GameButton(
            colorPair = PaletteColor.Green.color,
            onClick = { navController.navigate(Screens.Board.route) },
            enabled = uiState?.canContinue == true,
        ) {
            Text(stringResource(R.string.continue_))
        }
    }
}
