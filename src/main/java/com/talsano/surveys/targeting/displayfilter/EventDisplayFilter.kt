/*
 * Decides whether a survey may be shown based on its event triggers: it gathers the current active
 * event, any postponed event and the survey's delayed events, and passes if any one of them
 * matches any trigger by name, properties and settings. A survey with no triggers always passes.
 * canScheduleDelayFor reuses the name and property checks without the settings, limited to
 * triggers that carry a delay.
 */
package com.talsano.surveys.targeting.displayfilter

import com.talsano.surveys.entities.survey.EventTrigger
import com.talsano.surveys.targeting.ActiveEvent
import com.talsano.surveys.targeting.provider.ActiveEventProvider
import com.talsano.surveys.targeting.provider.DelayedEventProvider
import com.talsano.surveys.utils.TimestampProvider

class EventDisplayFilter(
    val surveyId: String,
    val eventTriggers: List<EventTrigger>,
    private val activeEventProvider: ActiveEventProvider,
    private val delayedEventProvider: DelayedEventProvider,
    private val timestampProvider: TimestampProvider
) : DisplayFilter {

    override fun isSatisfied(): Boolean {
        if (eventTriggers.isEmpty()) {
            return true
        }

        val events = getEventsToValidate()
        // Triggers exist but there is no event to test them against, so the survey is blocked.
        if (events.isEmpty()) {
            return false
        }

        return events.any { event ->
            eventTriggers.any { trigger ->
                trigger.isSatisfiedBy(event)
            }
        }
    }

    private fun getEventsToValidate(): List<ActiveEvent> {
        val activeEvent = activeEventProvider.provideActiveEvent()
        val postponedEvent = activeEventProvider.providePostponedEvent()
        val delayedEvents = delayedEventProvider.provideDelayedEventsForSurvey(surveyId)

        // Null active or postponed events are dropped; order does not change the result since any
        // single match suffices.
        return listOfNotNull(activeEvent) +
                listOfNotNull(postponedEvent) +
                delayedEvents
    }

    private fun EventTrigger.isSatisfiedBy(activeEvent: ActiveEvent): Boolean {
        // Short-circuiting means settings, and with them the clock, are consulted only after name
        // and properties match.
        return isNameSatisfiedBy(activeEvent)
                && arePropertiesSatisfiedBy(activeEvent)
                && areSettingsSatisfiedBy(activeEvent)
    }

    /**
     * Checks only name and properties, not occurrence, time or delay settings, and only for
     * triggers whose delay is set; no triggers gives false.
     */
    fun canScheduleDelayFor(activeEvent: ActiveEvent): Boolean {
        return if (eventTriggers.isEmpty()) {
            false
        } else {
            eventTriggers.any { trigger ->
                trigger.settings.delay != null
                        && trigger.isNameSatisfiedBy(activeEvent)
                        && trigger.arePropertiesSatisfiedBy(activeEvent)
            }
        }
    }

    private fun EventTrigger.areSettingsSatisfiedBy(activeEvent: ActiveEvent): Boolean {
        return settings.isOccurrenceCountSatisfied(getTotalOccurrences(activeEvent))
                && settings.isFirstOccurrenceTimeSatisfied(activeEvent)
                && settings.isLastOccurrenceTimeSatisfied(activeEvent)
                && settings.isDelaySatisfiedBy(activeEvent, timestampProvider.currentTimeMillis())
    }

    private fun getTotalOccurrences(activeEvent: ActiveEvent): Long {
        // The count includes the current event: a history count of 2 gives 3, and no history gives
        // 1.
        return (activeEvent.history?.occurrenceCount ?: 0L) + 1L
    }
}
