package net.belnovio.gamecounter

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Hilt_GameCounterApplication builds the singleton graph and injects this class from it.
 */
class GameCounterApplication : Hilt_GameCounterApplication() {
    /**
     * Set by hiltInternalInject during onCreate, so it must not be read before then.
     */
    @Inject
    @ApplicationContext
    lateinit var context: Context
}
