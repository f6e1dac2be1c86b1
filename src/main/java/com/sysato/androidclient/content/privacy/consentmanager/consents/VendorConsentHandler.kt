/*
 * Keys a vendor's consent by its numeric vendorId and keeps a second flag for legitimate interest,
 * which has its own overridable default; setting that flag also runs handleConsent.
 */
package com.sysato.androidclient.content.privacy.consentmanager.consents

import android.content.Context

internal abstract class VendorConsentHandler(
    context: Context,
    val vendorId: Int
) : ConsentHandler(context) {

    companion object {
        private const val KEY_LEGITIMATE_INTEREST_POSTFIX = "legitimate_interest"
    }

    override val consentID: String = vendorId.toString()
    protected open val defaultLegitimateInterestValue: Boolean = false

    fun getLegitimateInterestConsent(): Boolean {
        // The suffix is appended with no separator, so vendorId 1001 reads
        // "consent_pref_key_1001legitimate_interest".
        return sharedPreferences.getBoolean(getKey() + KEY_LEGITIMATE_INTEREST_POSTFIX, defaultLegitimateInterestValue)
    }

    fun setLegitimateInterestConsent(value: Boolean) {
        sharedPreferences.edit().putBoolean(getKey() + KEY_LEGITIMATE_INTEREST_POSTFIX, value).apply()
        handleConsent()
    }
}
