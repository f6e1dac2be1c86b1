/*
 * Vendor consent handler for vendor number 952, handed to VendorConsentHandler, with a readable
 * debug name and no extra work on change.
 */
package com.sysato.androidclient.content.privacy.consentmanager.consents

import android.content.Context

import com.sysato.shared.privacy.consentmanager.consents.VendorConsentHandler

class ProSiebenSat1Consent(context: Context) : VendorConsentHandler(context, 952) {
    override val consentDebugName: String
        get() = "ProSiebenSat.1"

    override fun handleConsent() {
        // No implementation needed
    }
}
