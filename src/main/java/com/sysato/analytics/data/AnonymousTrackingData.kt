/*
 * One analytics record holding session, locale, consent and count fields, plus optional event or
 * view payloads. The last three fields default to null, so callers may omit them.
 */
package com.sysato.analytics.data

data class AnonymousTrackingData(
    val sessionStart: String,
    val sessionId: String,
    val timestampMillis: Long,
    val locale: String,
    val onboardingVersion: String,
    val count: Int,
    val sessionNumber: Int,
    val ucSettingsId: String,
    val isConsentGiven: Boolean,
    val eventData: EventTrackingData?,
    val viewData: ViewTrackingData?,
    val adFreeSubscriptionTier: String? = null,
    val consentSettingsLanguage: String? = null,
    val isAdFreeTrackingGranted: Boolean? = null,
)
