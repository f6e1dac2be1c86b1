/*
 * Keeps a serializable tally for one named event: a history starts from an ActiveEvent with count
 * 1 and both timestamps set to its invoke time, and each later occurrence replaces it with an
 * updated copy.
 */
package com.talsano.surveys.entities.models

import com.talsano.surveys.targeting.ActiveEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActiveEventHistory(
    @SerialName("event_name")
    val eventName: String,
    @SerialName("occurrence_count")
    val occurrenceCount: Long,
    @SerialName("first_occurrence_ms")
    val firstOccurrenceMs: Long,
    @SerialName("last_occurrence_ms")
    val lastOccurrenceMs: Long,
) {
    companion object {
        internal fun fromActiveEvent(activeEvent: ActiveEvent): ActiveEventHistory {
            val now = activeEvent.invokeTimeMs
            return ActiveEventHistory(
                eventName = activeEvent.name,
                occurrenceCount = 1,
                firstOccurrenceMs = now,
                lastOccurrenceMs = now,
            )
        }
    }
}

/**
 * For example, count 3 and last 1000 with invokeTimeMs 2500 give count 4 and last 2500, while
 * firstOccurrenceMs stays the same.
 */
internal fun ActiveEventHistory.updatedWithNewOccurrence(invokeTimeMs: Long) =
    copy(
        occurrenceCount = occurrenceCount + 1,
        lastOccurrenceMs = invokeTimeMs,
    )
