/*
 * Carries a UserInteraction together with a flag for consent having been given once.
 */
package com.sysato.privacy.uistate

data class PrivacySettingsResult(
    val userInteraction: UserInteraction,
    val hasGivenConsentOnce: Boolean
)
