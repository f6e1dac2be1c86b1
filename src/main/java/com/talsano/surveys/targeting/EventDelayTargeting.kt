/*
 * Contract for holding events whose surveys should appear only after a delay, plus helpers that
 * test expiry and build delay triggers from a display filter.
 */
package com.talsano.surveys.targeting

import com.talsano.surveys.targeting.displayfilter.EventDisplayFilter

internal interface EventDelayTargeting {

    fun setupDelayTriggers(triggers: List<EventDelayTrigger>)

    fun scheduleDelayFor(activeEvent: ActiveEvent)

    fun provideDelayedEventsForSurvey(surveyId: String): List<ActiveEvent>

    fun removeOutdatedEvents()

    fun clear()

    var onDelayElapsed: () -> Unit
}

internal fun DelayedEvent.isElapsed(currentTimeMs: Long): Boolean {
    val elapsedTime = currentTimeMs - activeEvent.invokeTimeMs
    // Delay minus time since invocation: invoke 1000, delay 500, now 1500 gives 0, so the event
    // counts as elapsed.
    val remainingTime = expectedDelayMs - elapsedTime
    return remainingTime <= 0
}

/**
 * Event triggers without a delay setting are dropped; each kept one carries this filter's
 * surveyId.
 */
fun EventDisplayFilter.createEventDelayTriggers(): List<EventDelayTrigger> =
    eventTriggers.mapNotNull { trigger ->
        trigger.settings.delay?.let {
            EventDelayTrigger(trigger.name, surveyId, it)
        }
    }
