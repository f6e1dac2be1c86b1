package com.sysato.analytics.tracking.model

/**
 * The state of the anonymous session at one tracked event: [count] is the event's number within
 * the session, [timestamp] its time.
 */
data class AnonymousSessionParams(
    val sessionStart: String,
    val sessionId: String,
    val count: Int,
    val timestamp: Long,
    val sessionNumber: Int,
    val consentSettingsId: String,
    val isConsentGiven: Boolean,
)
