/*
 * Vendor consent for ID 44, stored under "consent_pref_key_44", with legitimate interest stored
 * under "consent_pref_key_44legitimate_interest". Its handleConsent does nothing.
 */
package com.sysato.shared.privacy.consentmanager.consents

import android.content.Context

class TheAdexConsent(context: Context) : VendorConsentHandler(context, vendorId = 44) {
    companion object {
        const val SPECIAL_FEATURE_ID = 2
    }

    override val consentDebugName: String = "TheAdex"

    override fun handleConsent() {
    }
}
