/*
 * Adds writing on top of the stored consent flag: setConsent stores the value and then calls the
 * subclass hook handleConsent, while setDirect only stores it.
 */
package com.sysato.androidclient.content.privacy.consentmanager.consents

import android.content.Context

abstract class ConsentHandler(context: Context) : ConsentBase(context) {
    companion object {
        const val KEY_PREFIX = "consent_pref_key_"
    }

    abstract val consentDebugName: String

    override fun getConsent(): Boolean {
        return sharedPreferences.getBoolean(getKey(), defaultValue)
    }

    open fun setConsent(value: Boolean) {
        // apply() updates the in-memory preferences at once, so a handleConsent that reads
        // getConsent() already sees the new value.
        sharedPreferences.edit().putBoolean(getKey(), value).apply()
        handleConsent()
    }

    /**
     * To set value without triggering handleConsent()
     */
    fun setDirect(consent: Boolean) {
        sharedPreferences.edit().putBoolean(getKey(), consent).apply()
    }

    abstract fun handleConsent()
}
