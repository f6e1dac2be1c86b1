/*
 * Consent record for vendor 1001, stored under "consent_pref_key_1001", with legitimate interest
 * defaulting to true; changing either flag triggers no further action.
 */
package com.sysato.androidclient.content.privacy.consentmanager.consents

import android.content.Context

internal class WetterIABVendorConsent(context: Context) : VendorConsentHandler(context, vendorId = 1001) {
    override val consentDebugName: String
        get() = "sysato.com IAB"
    override val defaultLegitimateInterestValue: Boolean = true

    override fun handleConsent() {
        // nothing
    }
}
