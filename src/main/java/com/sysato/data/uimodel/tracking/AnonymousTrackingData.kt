/*
 * Holds one anonymous tracking record as an immutable value: session identity and timing, locale,
 * consent state, and optional event and view payloads.
 */
package com.sysato.data.uimodel.tracking

import com.sysato.shared.tracking.anonymoustracking.model.EventTrackingData
import com.sysato.shared.tracking.anonymoustracking.model.ViewTrackingData

/**
 * The last two fields default to null, so callers may leave them out.
 */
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
)
