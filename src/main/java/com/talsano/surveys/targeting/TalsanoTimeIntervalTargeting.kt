/*
 * Fires onTimePassed once a 60-second interval has run out while the app is in the foreground,
 * then starts a fresh 60-second interval, for as long as the timer is started. Lifecycle observers
 * registered in init pause the coroutine loop on background and resume it on foreground. The
 * fields remainingDelayMs, lastDelayStartTimeMs and backgroundStartTimeMs carry the countdown
 * across pauses. Time spent in the background is also deducted, so a countdown that ran out while
 * away fires as soon as the app returns. Nothing runs until start() is called, and clear() stops
 * and resets it.
 */
package com.talsano.surveys.targeting

import com.talsano.surveys.helpers.Observable
import com.talsano.surveys.helpers.Logger
import com.talsano.surveys.utils.AppLifecycleProvider
import com.talsano.surveys.utils.AppLifecycleState
import com.talsano.surveys.utils.TimestampProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.max

class TalsanoTimeIntervalTargeting(
    private val timestampProvider: TimestampProvider,
    appLifecycleProvider: AppLifecycleProvider,
    private val logger: Logger,
    mainDispatcher: CoroutineDispatcher,
) : TimeIntervalTargeting {

    companion object {
        const val RECHALLENGE_INTERVAL_MS: Long = 60_000
    }

    /**
     * Any state other than FOREGROUND, including an unknown one at construction, counts as
     * background until a FOREGROUND change arrives.
     */
    private var isInForeground = appLifecycleProvider.currentState == AppLifecycleState.FOREGROUND
    private var remainingDelayMs: Long = RECHALLENGE_INTERVAL_MS
    private var lastDelayStartTimeMs: Long = 0
    private var backgroundStartTimeMs: Long = 0
    private var started: Boolean = false
    private var intervalJob: Job? = null

    override var onTimePassed: () -> Unit = {}

    private val coroutineScope: CoroutineScope = CoroutineScope(mainDispatcher)

    init {
        val lifecycleChanges = appLifecycleProvider.observeLifecycleChanges()

        // Only FOREGROUND and BACKGROUND changes act, and each handler ignores a repeat of the
        // state it already holds.
        lifecycleChanges.addObserver { state ->
            when (state) {
                AppLifecycleState.FOREGROUND -> onAppForeground()
                AppLifecycleState.BACKGROUND -> onAppBackground()
                else -> {}
            }
        }
    }

    private fun onAppForeground() {
        if (!isInForeground && started) {
            // Counts from backgroundStartTimeMs, which either onAppBackground or a start() made in
            // the background sets. For example, 40000 ms left and 30000 ms away leaves 10000 ms.
            val elapsedMs = timestampProvider.currentTimeMillis() - backgroundStartTimeMs

            // Calculate remaining delay time if app was in background
            remainingDelayMs = max(0L, remainingDelayMs - elapsedMs)

            logger.log("App returned to foreground. Time in background: ${elapsedMs}ms, remaining delay: ${remainingDelayMs}ms")
            startTimer()
        }

        isInForeground = true
    }

    private fun onAppBackground() {
        if (isInForeground && started) {
            // lastDelayStartTimeMs marks when the current delay began. Backgrounding 20000 ms into
            // a 60000 ms delay leaves 40000 ms.
            val currentTimeMs = timestampProvider.currentTimeMillis()

            // Calculate how much time has already passed
            val elapsedMs = currentTimeMs - lastDelayStartTimeMs

            // Update remaining delay
            remainingDelayMs = max(0L, remainingDelayMs - elapsedMs)
            backgroundStartTimeMs = timestampProvider.currentTimeMillis()

            logger.log("App went to background. Pausing timer, remaining delay: ${remainingDelayMs}ms")

            // Cancel the current job
            intervalJob?.cancel()
        }

        isInForeground = false
    }

    override fun start() {
        started = true
        // Each start begins a full interval, and startTimer cancels any loop that is already
        // running.
        remainingDelayMs = RECHALLENGE_INTERVAL_MS

        if (isInForeground) {
            startTimer()
        } else {
            // Lets onAppForeground deduct the time spent in the background before the first
            // foreground, so a 70000 ms wait drops remaining to 0 and the callback fires at once.
            backgroundStartTimeMs = timestampProvider.currentTimeMillis()
            logger.log("Timer started but app is in background. Will resume when app returns to foreground.")
        }
    }

    private fun startTimer() {
        intervalJob?.cancel()

        intervalJob = coroutineScope.launch {
            while (isActive) {
                lastDelayStartTimeMs = timestampProvider.currentTimeMillis()
                delay(remainingDelayMs)

                logger.log("Time interval targeting triggered")
                onTimePassed()

                // Only the first pass of the loop uses a shortened remainder, and later passes
                // wait the full interval.
                remainingDelayMs = RECHALLENGE_INTERVAL_MS
            }
        }
    }

    override fun clear() {
        started = false
        // isInForeground is kept, so a later start() still knows the current lifecycle state.
        intervalJob?.cancel()
        remainingDelayMs = RECHALLENGE_INTERVAL_MS
    }
}
