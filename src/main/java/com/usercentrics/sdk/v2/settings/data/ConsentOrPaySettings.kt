package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

/**
 * Settings used for Consent or Pay functionality.
 *
 * @param enableConsentOrPay true if Consent or Pay feature should be enabled.
 * @param showTogglesForVendors true if toggles for vendors should be shown in UI.
 * @param publisherRestrictions key value map of publisher restrictions.
 * @param specialFeatures key value map of special features.
 */
@Serializable
data class ConsentOrPaySettings(
    val enableConsentOrPay: Boolean = false,
    val showTogglesForVendors: Boolean = true,
    val publisherRestrictions: Map<String, String> = mapOf(),
    val specialFeatures: Map<String, String> = mapOf()
)
