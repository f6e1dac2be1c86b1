/*
 * Keys a vendor's consent by its numeric vendorId and adds a legitimate-interest flag, stored
 * under the same key plus a suffix.
 */
package com.sysato.shared.privacy.consentmanager.consents

import android.content.Context

abstract class VendorConsentHandler(context: Context, val vendorId: Int) : ConsentHandler(context) {
    override val consentID: String = vendorId.toString()

    protected open val defaultLegitimateInterestValue: Boolean = false

    fun getLegitimateInterestConsent(): Boolean {
        return sharedPreferences.getBoolean(getKey() + "legitimate_interest", defaultLegitimateInterestValue)
    }

    fun setLegitimateInterestConsent(value: Boolean) {
        sharedPreferences.edit().putBoolean(getKey() + "legitimate_interest", value).apply()
        // Runs after the write, so handleConsent sees the new value.
        handleConsent()
    }
}
