package com.talsano.surveys.entities.survey

/**
 * An event that can show a survey: its name, the properties it must carry (joined by [relation])
 * and the occurrence, time and delay rules of [settings].
 */
data class EventTrigger(
    val name: String,
    val properties: List<EventTriggerProperty>,
    val relation: EventTriggerRelation,
    val settings: EventTriggerSettings,
)

enum class EventTriggerRelation {
    AND,
    OR
}

/** One property rule: the event's value under [name] compared with [value] by [propertyOperator]. */
data class EventTriggerProperty(
    val name: String,
    val propertyOperator: EventTriggerPropertyOperator,
    val value: String,
)

enum class EventTriggerPropertyOperator {
    IS_EQUAL,
    IS_NOT_EQUAL,
    CONTAINS,
    DOES_NOT_CONTAIN,
    EXISTS,
    DOES_NOT_EXIST,
    ANY
}

/** The rules of a trigger; a null rule is not checked. [delay] is in milliseconds. */
data class EventTriggerSettings(
    val delay: Long? = null,
    val occurrences: EventTriggerOccurrenceCountSettings? = null,
    val firstOccurrence: EventTriggerOccurrenceTimeSettings? = null,
    val lastOccurrence: EventTriggerOccurrenceTimeSettings? = null,
)

/** How often the event must have occurred; [value] holds one count, or two for the between operators. */
data class EventTriggerOccurrenceCountSettings(
    val operator: EventTriggerOccurrenceCountOperator,
    val value: List<Long>,
)

enum class EventTriggerOccurrenceCountOperator {
    IS_EQUAL,
    IS_NOT_EQUAL,
    IS_GREATER_THAN,
    IS_GREATER_THAN_OR_EQUAL,
    IS_LESS_THAN,
    IS_LESS_THAN_OR_EQUAL,
    IS_BETWEEN,
    IS_NOT_BETWEEN
}

/**
 * When the first or last occurrence must lie: a period in milliseconds for the comparison
 * operators, two ISO dates for the between operators.
 */
data class EventTriggerOccurrenceTimeSettings(
    val operator: EventTriggerOccurrenceTimeOperator,
    val periodMs: Long? = null,
    val dates: List<String> = emptyList(),
)

enum class EventTriggerOccurrenceTimeOperator {
    IS_GREATER_THAN_OR_EQUAL,
    IS_LESS_THAN_OR_EQUAL,
    IS_BETWEEN,
    IS_NOT_BETWEEN
}
