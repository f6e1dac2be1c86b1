/*
 * Vendor consent for ID 1001 whose legitimate-interest flag reads true until another value is
 * stored. Its handleConsent does nothing.
 */
package com.sysato.shared.privacy.consentmanager.consents

import android.content.Context

class WetterIABVendorConsent(context: Context) : VendorConsentHandler(context, vendorId = 1001) {
    override val consentDebugName: String = "publisher.example IAB"

    override fun handleConsent() {
    }

    override val defaultLegitimateInterestValue: Boolean = true
}
