package net.belnovio.gamecounter

/**
 * The navigation destinations; MainActivity's navigation host starts at MainMenu.
 */
enum class Screens(val route: String) {
    /**
     * The route strings are the navigation keys and must stay unique.
     */
    MainMenu("main_menu"),
    NewGame("new_game"),
    NewGameCounterSettings("new_game_counter_settings"),
    Board("board"),
    CounterSettings("counter_settings"),
}
