/*
 * Checks a trigger's first- and last-occurrence time rules against an event. Each public function
 * picks a reference time from the event's history, its first or last occurrence, falling back to
 * the event's own invoke time, and hands it to one shared check; a missing rule passes. That check
 * compares either the time elapsed from reference to invocation with a period, or the reference's
 * date with a date range.
 */
package com.talsano.surveys.targeting.displayfilter

import com.talsano.surveys.entities.survey.EventTriggerOccurrenceTimeOperator
import com.talsano.surveys.entities.survey.EventTriggerOccurrenceTimeSettings
import com.talsano.surveys.entities.survey.EventTriggerSettings
import com.talsano.surveys.targeting.ActiveEvent
import com.talsano.surveys.utils.StringDateRange
import com.talsano.surveys.utils.getDateOnlyPart
import com.talsano.surveys.utils.toIsoString
import java.util.Date

fun EventTriggerSettings.isFirstOccurrenceTimeSatisfied(activeEvent: ActiveEvent): Boolean {
    return firstOccurrence?.let { firstOccurrence ->
        val referenceEventTimeMs = activeEvent.history?.firstOccurrenceMs ?: activeEvent.invokeTimeMs
        firstOccurrence.isSatisfiedBy(
            activeEvent,
            referenceEventTimeMs
        )
    } ?: true
}

fun EventTriggerSettings.isLastOccurrenceTimeSatisfied(activeEvent: ActiveEvent): Boolean {
    return lastOccurrence?.let { lastOccurrence ->
        val referenceEventTimeMs = activeEvent.history?.lastOccurrenceMs ?: activeEvent.invokeTimeMs
        lastOccurrence.isSatisfiedBy(
            activeEvent,
            referenceEventTimeMs
        )
    } ?: true
}

private fun EventTriggerOccurrenceTimeSettings.isSatisfiedBy(activeEvent: ActiveEvent, referenceEventTimeMs: Long): Boolean {
    val currentPeriodMs = periodMs
    val dateRange = StringDateRange.fromIsoDates(
        dates
    )
    // The reference time is reduced to a date string for the range operators; the period operators
    // use raw milliseconds instead.
    val eventDate = Date(referenceEventTimeMs).toIsoString().getDateOnlyPart()
    // With no history the reference equals the invoke time, so this is 0: a GREATER_THAN_OR_EQUAL
    // rule with a positive period then fails, and LESS_THAN_OR_EQUAL passes.
    val millisFromReference = activeEvent.invokeTimeMs - referenceEventTimeMs

    return when (operator) {
        EventTriggerOccurrenceTimeOperator.IS_GREATER_THAN_OR_EQUAL -> {
            // A rule missing its period fails rather than passing.
            currentPeriodMs?.let { millisFromReference >= it.toLong() } ?: false
        }
        EventTriggerOccurrenceTimeOperator.IS_LESS_THAN_OR_EQUAL -> {
            currentPeriodMs?.let { millisFromReference <= it.toLong() } ?: false
        }
        EventTriggerOccurrenceTimeOperator.IS_BETWEEN -> {
            // A null date or null range fails both range operators, so IS_NOT_BETWEEN is not a
            // plain negation of IS_BETWEEN.
            eventDate?.let { dateRange?.contains(it) } ?: false
        }
        EventTriggerOccurrenceTimeOperator.IS_NOT_BETWEEN -> {
            eventDate?.let { dateRange?.contains(it)?.not() } ?: false
        }
    }
}
