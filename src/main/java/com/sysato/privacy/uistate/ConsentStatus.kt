/*
 * Bundles whether and why consent should be displayed with the region, country code, settings id
 * and ConsentData payload.
 */
package com.sysato.privacy.uistate

import com.sysato.privacy.manager.ConsentDisplayReason

data class ConsentStatus(
    val shouldDisplay: Boolean,
    val displayReason: ConsentDisplayReason,
    val consentLocation: ConsentLocation,
    val countryCode: String,
    val settingsId: String,
    val consentData: ConsentData
)
