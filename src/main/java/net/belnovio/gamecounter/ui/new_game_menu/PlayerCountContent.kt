package net.belnovio.gamecounter.ui.new_game_menu

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.sd.lib.compose.wheel_picker.FVerticalWheelPicker
import com.sd.lib.compose.wheel_picker.FWheelPickerState
import net.belnovio.gamecounter.R
import net.belnovio.gamecounter.Screens

/**
 * The largest number of players that the wheel offers.
 */
const val MAX_PLAYER_COUNT = 8

/**
 * The wheel shows the counts 1 to MAX_PLAYER_COUNT; its index is the count minus one.
 */
@Composable
fun PlayerCountContent(state: FWheelPickerState) {
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.player_count))
        // Index i shows i + 1, so index 0 means one player. Whoever reads the state must add one.
        FVerticalWheelPicker(
            count = MAX_PLAYER_COUNT,
            state = state,
            modifier = Modifier.width(96.dp),
        ) { index ->
            Text((index + 1).toString())
        }
    }
}

/**
 * Tells that a game needs a counter; the snackbar's action opens the new-game counter settings.
 */
suspend fun MissingCountersMessage(
    snackbarHostState: SnackbarHostState,
    context: Context,
    navController: NavController,
) {
    // Suspends until the snackbar is dismissed or its action is tapped.
    val result = snackbarHostState.showSnackbar(
        message = context.getString(R.string.cannot_start_game_without_counter),
        actionLabel = context.getString(R.string.counter_settings),
    )
    // If the snackbar is dismissed or times out, nothing more happens.
    if (result == SnackbarResult.ActionPerformed) {
        navController.navigate(Screens.NewGameCounterSettings.route)
    }
}
