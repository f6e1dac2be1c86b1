/*
 * Reads one boolean consent flag from the private "ConsentPreferences" file, under a key built
 * from a fixed prefix plus the subclass's consentID, so distinct IDs keep subclasses' flags apart.
 */
package com.sysato.androidclient.content.privacy.consentmanager.consents

import android.content.Context
import android.content.SharedPreferences

abstract class ConsentBase(context: Context) {
    companion object {
        const val CONSENT_PREFS: String = "ConsentPreferences"
    }

    protected open val defaultValue: Boolean = false

    abstract val consentID: String

    protected val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(CONSENT_PREFS, Context.MODE_PRIVATE)

    fun getKey(): String {
        return "consent_pref_key_$consentID"
    }

    /**
     * A missing key yields defaultValue, which is false unless a subclass overrides it.
     */
    open fun getConsent(): Boolean {
        return sharedPreferences.getBoolean(getKey(), defaultValue)
    }
}
