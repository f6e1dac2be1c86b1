/*
 * Vendor consent handler for vendor 785 that turns its legitimate-interest default off and takes
 * no action when consent is handled; its debug name is a public constant.
 */
package com.sysato.androidclient.content.privacy.consentmanager.consents

import android.content.Context
import com.sysato.shared.privacy.consentmanager.consents.VendorConsentHandler

class AgofIABVendorConsent(context: Context) : VendorConsentHandler(context, 785) {

    override val defaultLegitimateInterestValue: Boolean
        get() = false

    override fun handleConsent() {
        // nothing to do here
    }

    override val consentDebugName: String = DEBUG_CONSENT_NAME

    companion object {
        const val DEBUG_CONSENT_NAME = "AGOFStudiesConsentDebugName"
    }
}
