/*
 * Maps the two consent flags to a label suffix, which is empty when neither consent was given.
 */
package com.sysato.androidclient.onboarding.util

internal fun getOnboardingTrackingLabelAnnex(firebaseConsentGiven: Boolean, googleAnalyticsConsentGiven: Boolean) =
    when {
        // This branch must stay first, because either single-flag branch below would otherwise
        // match when both flags are true.
        firebaseConsentGiven && googleAnalyticsConsentGiven -> " - legitimate interest + analytics"
        firebaseConsentGiven -> " - legitimate interest"
        googleAnalyticsConsentGiven -> " - analytics"
        else -> ""
    }
