/*
 * Maps two consent flags to a text suffix added to onboarding tracking labels.
 */
package com.sysato.androidclient.boarding.newScreen.util

fun getOnboardingTrackingLabelAnnex(firebaseConsentGiven: Boolean, googleAnalyticsConsentGiven: Boolean): String = when {
    // Both flags are checked first, so the combined text wins over either single one.
    firebaseConsentGiven && googleAnalyticsConsentGiven -> " - legitimate interest + analytics"
    firebaseConsentGiven -> " - legitimate interest"
    googleAnalyticsConsentGiven -> " - analytics"
    else -> ""
}
