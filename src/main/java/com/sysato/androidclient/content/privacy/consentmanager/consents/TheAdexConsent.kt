/*
 * Vendor consent handler for vendor number 44, with no extra work on change.
 */
package com.sysato.androidclient.content.privacy.consentmanager.consents

import android.content.Context

import com.sysato.shared.privacy.consentmanager.consents.VendorConsentHandler

class TheAdexConsent(context: Context) : VendorConsentHandler(context, 44) {
    override val consentDebugName: String
        get() = "TheAdex"

    override fun handleConsent() {
        // No implementation needed
    }

    companion object {
        /**
         * A public compile-time constant, readable as TheAdexConsent.SPECIAL_FEATURE_ID without an
         * instance.
         */
        const val SPECIAL_FEATURE_ID = 2
    }
}
