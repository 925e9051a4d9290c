package net.belnovio.gamecounter.di

import javax.inject.Qualifier

/**
 * Each value picks one dispatcher binding through the Dispatcher qualifier.
 */
enum class AppDispatchers {
    Default,
    IO,
}

/**
 * Tells the coroutine dispatchers apart in the graph.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Dispatcher(val appDispatcher: AppDispatchers)
