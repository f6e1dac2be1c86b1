/*
 * Schedules callbacks for when active screens reach their configured delays, and separately after
 * a fixed orientation delay. Triggers set by setupDelayTriggers are matched by screen name in
 * updateActiveScreens. That method turns each screen's creation time into remaining milliseconds
 * and runs one coroutine that calls back at each deadline in turn. Each new call cancels the
 * previous job, so only the latest schedule runs.
 */
package com.talsano.surveys.targeting

import com.talsano.surveys.helpers.Logger
import com.talsano.surveys.targeting.displayfilter.ScreenDisplayFilter
import com.talsano.surveys.utils.TimestampProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val MILLIS_IN_SECOND = 1000L
/**
 * Fixed wait before the orientation callback runs, regardless of any trigger.
 */
private const val SCREEN_ORIENTATION_CHALLENGE_DELAY_MS = 3000L

/**
 * Manages delayed display of surveys based on screen timing.
 */
class ScreenDelayTargeting(
    private val timestampProvider: TimestampProvider,
    private val logger: Logger,
    mainDispatcher: CoroutineDispatcher,
) {
    /**
     * The scope itself is never cancelled, only the individual jobs launched in it.
     */
    private val coroutineScope = CoroutineScope(mainDispatcher)
    private var activeScreenDelayJob: Job? = null
    private var screenOrientationDelayJob: Job? = null
    private var screenTriggers: Set<ScreenDelayTrigger> = emptySet()

    /**
     * Cancels the pending screen schedule without starting a new one, so new triggers only take
     * effect on the next updateActiveScreens call.
     */
    fun setupDelayTriggers(triggers: Set<ScreenDelayTrigger>) {
        screenTriggers = triggers
        activeScreenDelayJob?.cancel()
    }

    fun updateActiveScreens(
        activeScreens: Set<ActiveScreen>,
        onDelayElapsed: () -> Unit,
    ) {
        activeScreenDelayJob?.cancel()
        val remainingDelays = getAllRemainingDelaysFor(activeScreens)
        activeScreenDelayJob = coroutineScope.launch {
            scheduleScreenDelays(remainingDelays, onDelayElapsed)
        }
    }

    /**
     * Example: a 10 s trigger on a screen created 4000 ms ago gives 10000 - 4000 = 6000 ms.
     * Zero-second triggers and screens already past their deadline are dropped, and equal
     * remaining times collapse into one entry.
     */
    private fun getAllRemainingDelaysFor(activeScreens: Set<ActiveScreen>): Set<Long> = activeScreens
        .mapNotNull { activeScreen -> findMatchingTriggerFor(activeScreen)?.let { activeScreen to it } }
        .filter { (_, trigger) -> trigger.delayInSeconds > 0 }
        .map { (activeScreen, trigger) -> trigger.delayInSeconds * MILLIS_IN_SECOND - activeScreen.elapsedTimeMs() }
        .filter { it > 0 }
        .toSet()

    /**
     * At most one trigger is used per screen, even if several share its name.
     */
    private fun findMatchingTriggerFor(activeScreen: ActiveScreen): ScreenDelayTrigger? =
        screenTriggers.firstOrNull { it.screenName == activeScreen.screenName }

    private fun ActiveScreen.elapsedTimeMs(): Long =
        timestampProvider.currentTimeMillis() - timeOfCreationMs

    /**
     * Each deadline counts from launch, so each wait is the gap since the previous one: [2000,
     * 5000] waits 2000 ms, calls back, then waits 3000 ms.
     */
    private suspend fun scheduleScreenDelays(delays: Set<Long>, onDelayElapsed: () -> Unit) {
        var previousDelay = 0L
        delays.sorted().forEach { delayTime ->
            val waitTime = delayTime - previousDelay
            logger.log("Scheduling screen delay: $waitTime ms")
            delay(waitTime)
            logger.log("Delay elapsed")
            onDelayElapsed()
            previousDelay += waitTime
        }
    }

    /**
     * A repeated call restarts the countdown, so rapid calls produce one callback.
     */
    fun scheduleScreenOrientationDelay(onDelayElapsed: () -> Unit) {
        screenOrientationDelayJob?.cancel()
        screenOrientationDelayJob = coroutineScope.launch {
            delay(SCREEN_ORIENTATION_CHALLENGE_DELAY_MS)
            onDelayElapsed()
        }
    }

    /**
     * After this, updateActiveScreens schedules nothing until triggers are set again.
     */
    fun clear() {
        activeScreenDelayJob?.cancel()
        screenOrientationDelayJob?.cancel()
        screenTriggers = emptySet()
    }
}

/**
 * Builds one trigger per screen name, each with the filter's delayInSeconds.
 */
fun ScreenDisplayFilter.createScreenDelayTriggers(): List<ScreenDelayTrigger> =
    screens.map { screenName ->
        ScreenDelayTrigger(
            screenName = screenName,
            delayInSeconds = delayInSeconds,
        )
    }
