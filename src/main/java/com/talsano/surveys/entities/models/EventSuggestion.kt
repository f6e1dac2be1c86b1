/*
 * Builds event suggestions from an active event's name and property keys, and merges suggestions.
 */
package com.talsano.surveys.entities.models

import com.talsano.surveys.targeting.ActiveEvent

internal data class EventSuggestion(
    val name: String,
    val properties: List<String>,
) {
    companion object {
        fun fromActiveEvent(activeEvent: ActiveEvent): EventSuggestion {
            return EventSuggestion(activeEvent.name, activeEvent.properties.keys.toList())
        }
    }
}

internal fun EventSuggestion.withMergedPropertiesFrom(other: EventSuggestion): EventSuggestion {
    // First-seen order, no duplicates: [a, b] with [b, c] gives [a, b, c]; this suggestion's name
    // is kept.
    return copy(properties = (properties + other.properties).distinct())
}
