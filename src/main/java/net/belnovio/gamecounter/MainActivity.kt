/*
 * Hosts the app's single activity. It first injects itself from its activity component, then
 * builds a Compose navigation graph of five destinations that starts at the main menu. Each
 * destination gets its view model from hiltViewModel(), which reaches the dependency graph through
 * the component this activity holds. The counter-settings screen appears twice, backed by a
 * different view model type for a new game and for the game in progress.
 */
package net.belnovio.gamecounter

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import net.belnovio.gamecounter.ui.board.BoardScreen
import net.belnovio.gamecounter.ui.counter_settings.CounterSettingsScreen
import net.belnovio.gamecounter.ui.counter_settings.GameCounterSettingsViewModel
import net.belnovio.gamecounter.ui.counter_settings.NewGameCounterSettingsViewModel
import net.belnovio.gamecounter.ui.main_menu.MainMenu
import net.belnovio.gamecounter.ui.new_game_menu.NewGameMenu
import net.belnovio.gamecounter.ui.theme.GameCounterTheme

/**
 * Holds its activity component, a child of the application's graph, as Hilt's generated base
 * class would; hiltViewModel() reaches the graph through it.
 */
class MainActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    /**
     * Built on first use, so the component is created only when onCreate first asks for it.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this)
        super.onCreate(savedInstanceState)
        setContent {
            GameCounterTheme {
                val navController = rememberNavController()
                NavHost(navController = navController, startDestination = Screens.MainMenu.route) {
                    composable(Screens.MainMenu.route) {
                        MainMenu(hiltViewModel(), navController)
                    }
                    composable(Screens.NewGame.route) {
                        NewGameMenu(hiltViewModel(), navController)
                    }
                    composable(Screens.NewGameCounterSettings.route) {
                        // The explicit type makes the shared settings screen edit the counters of
                        // the game being set up, not those of the game in progress.
                        CounterSettingsScreen(hiltViewModel<NewGameCounterSettingsViewModel>(), navController)
                    }
                    composable(Screens.Board.route) {
                        BoardScreen(hiltViewModel(), navController)
                    }
                    composable(Screens.CounterSettings.route) {
                        // Here the same screen is backed by the view model for the game in
                        // progress.
                        CounterSettingsScreen(hiltViewModel<GameCounterSettingsViewModel>(), navController)
                    }
                }
            }
        }
    }
}
