/*
 * Adds writing to the base consent: setConsent and setDirect both store the value under the same
 * key, and each subclass supplies handleConsent and a debug name.
 */
package com.sysato.shared.privacy.consentmanager.consents

import android.content.Context

abstract class ConsentHandler(context: Context) : ConsentBase(context) {
    companion object {
        /**
         * Must match the prefix that getKey uses.
         */
        const val KEY_PREFIX = "consent_pref_key_"
    }

    override fun getConsent(): Boolean {
        return sharedPreferences.getBoolean(getKey(), defaultValue)
    }

    abstract val consentDebugName: String

    open fun setConsent(value: Boolean) {
        sharedPreferences.edit().putBoolean(getKey(), value).apply()
    }

    fun setDirect(consent: Boolean) {
        sharedPreferences.edit().putBoolean(getKey(), consent).apply()
    }

    abstract fun handleConsent()
}
