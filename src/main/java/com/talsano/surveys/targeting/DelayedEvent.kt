/*
 * Pairs an active event with one survey and that survey's delay in milliseconds.
 */
package com.talsano.surveys.targeting

internal data class DelayedEvent(
    val activeEvent: ActiveEvent,
    val surveyId: String,
    val expectedDelayMs: Long
)
