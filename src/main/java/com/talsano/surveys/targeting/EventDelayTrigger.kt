/*
 * Value object holding an event name, a survey id and a delay.
 */
package com.talsano.surveys.targeting

data class EventDelayTrigger(
    val eventName: String,
    val surveyId: String,
    val delayMs: Long,
)
