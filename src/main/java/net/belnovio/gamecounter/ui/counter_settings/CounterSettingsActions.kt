/*
 * Settings operations on counters; all except addCounter identify their counter by an integer id.
 */
package net.belnovio.gamecounter.ui.counter_settings

interface CounterSettingsActions {
    fun moveCounterUp(counterId: Int)
    fun moveCounterDown(counterId: Int)
    fun deleteCounter(counterId: Int)
    fun updateCounter(counterId: Int, name: String, defaultVal: Int)
    fun addCounter(counterName: String, defaultValue: Int)
}
