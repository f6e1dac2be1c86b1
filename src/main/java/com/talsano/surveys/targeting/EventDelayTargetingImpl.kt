/*
 * Tracks delayed events per survey and calls onDelayElapsed as each pending delay runs out.
 * setupDelayTriggers installs the triggers. scheduleDelayFor turns an event into one DelayedEvent
 * per matching trigger and restarts a single coroutine that waits through every remaining delay in
 * ascending order. provideDelayedEventsForSurvey reads the pending list, and removeOutdatedEvents
 * drops entries whose delay has passed. Only one delay job exists at a time, because every
 * reschedule, setup change or clear cancels the previous one.
 */
package com.talsano.surveys.targeting

import com.talsano.surveys.helpers.Logger
import com.talsano.surveys.utils.TimestampProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class EventDelayTargetingImpl(
    private val timestampProvider: TimestampProvider,
    private val logger: Logger,
    mainDispatcher: CoroutineDispatcher
) : EventDelayTargeting {

    private var delayJob: Job? = null
    private val coroutineScope = CoroutineScope(mainDispatcher)
    private var delayTriggers = emptyList<EventDelayTrigger>()
    private var delayedEvents = emptyList<DelayedEvent>()

    override var onDelayElapsed: () -> Unit = {}

    override fun setupDelayTriggers(triggers: List<EventDelayTrigger>) {
        // Comparing as sets ignores order and duplicates, so sending the same triggers again keeps
        // the pending events and the running job.
        if (delayTriggers.toSet() == triggers.toSet()) return
        delayJob?.cancel()
        delayTriggers = triggers
        delayedEvents = emptyList()
    }

    override fun scheduleDelayFor(activeEvent: ActiveEvent) {
        // The new job waits for all remaining delays, including those of older events, so leaving
        // the old job running would fire duplicate callbacks.
        delayJob?.cancel()
        delayedEvents = delayedEvents.withUpdatedHistoryOf(activeEvent) + createDelayedEventsFor(activeEvent)
        val delays = getAllRemainingDelaysFor(delayedEvents)
        delayJob = coroutineScope.launch {
            scheduleDelays(delays)
        }
    }

    private fun List<DelayedEvent>.withUpdatedHistoryOf(activeEvent: ActiveEvent) =
        map {
            // Older entries with the same event name take the newest history but keep their
            // original invoke time, and therefore their deadline.
            if (it.activeEvent.name == activeEvent.name) {
                it.copy(activeEvent = it.activeEvent.copy(history = activeEvent.history))
            } else {
                it
            }
        }

    private fun createDelayedEventsFor(activeEvent: ActiveEvent) = delayTriggers
        .filter { it.eventName == activeEvent.name }
        .map { DelayedEvent(activeEvent, it.surveyId, it.delayMs) }

    private fun getAllRemainingDelaysFor(events: List<DelayedEvent>) = events
        .mapNotNull {
            val elapsedTime = timestampProvider.currentTimeMillis() - it.activeEvent.invokeTimeMs
            val remainingTime = it.expectedDelayMs - elapsedTime
            // Already-elapsed events become null and are dropped; toSet merges equal remaining
            // times, so one callback covers events that end together.
            if (remainingTime > 0) remainingTime else null
        }
        .toSet()

    // Waits through the sorted delays one after another, each wait measured from the previous one.
    private suspend fun scheduleDelays(delays: Set<Long>) {
        var timeOffset = 0L
        delays.sorted().forEach { delay ->
            val delayDifference = delay - timeOffset
            logger.log("Scheduling event delay: $delayDifference ms")
            delay(delayDifference)
            logger.log("Event delay elapsed")
            onDelayElapsed()
            timeOffset += delayDifference
        }
    }

    override fun provideDelayedEventsForSurvey(surveyId: String) =
        delayedEvents.filter { it.surveyId == surveyId }.map { it.activeEvent }

    override fun removeOutdatedEvents() {
        val currentTime = timestampProvider.currentTimeMillis()
        // Elapsed entries stay in delayedEvents until this runs, so provideDelayedEventsForSurvey
        // still returns them after their callback fires.
        delayedEvents = delayedEvents.filterNot { it.isElapsed(currentTime) }
    }

    override fun clear() {
        delayJob?.cancel()
        delayTriggers = emptyList()
        delayedEvents = emptyList()
    }
}
