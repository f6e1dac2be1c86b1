/*
 * Vendor consent for vendor ID 952, stored under "consent_pref_key_952". Its handleConsent does
 * nothing.
 */
package com.sysato.shared.privacy.consentmanager.consents

import android.content.Context

class ProSiebenSat1Consent(context: Context) : VendorConsentHandler(context, vendorId = 952) {
    override val consentDebugName: String = "ProSiebenSat.1"

    override fun handleConsent() {
    }
}
