/*
 * Reads one boolean consent per subclass from a shared private preferences file. The key comes
 * from consentID, and a key that is not set yet reads as defaultValue, which subclasses may
 * override.
 */
package com.sysato.shared.privacy.consentmanager.consents

import android.content.Context
import android.content.SharedPreferences

/**
 * Base class for user consent.
 */
abstract class ConsentBase(context: Context) {

    protected open val defaultValue: Boolean = false

    companion object {
        const val CONSENT_PREFS = "ConsentPreferences"
    }

    protected val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(CONSENT_PREFS, Context.MODE_PRIVATE)

    abstract val consentID: String

    /**
     * For example, a consentID of "9" gives the key "consent_pref_key_9".
     */
    fun getKey(): String {
        return "consent_pref_key_$consentID"
    }

    open fun getConsent(): Boolean {
        return sharedPreferences.getBoolean(getKey(), defaultValue)
    }
}
