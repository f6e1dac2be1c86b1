/*
 * Stores one boolean consent per subclass in a private SharedPreferences file, keyed by the
 * subclass's consentId. The class also exposes a matching DataStore boolean key built from the
 * same string, and opens a DataStore that uses the same file name.
 */
package com.sysato.privacy.consent

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * Base class for all consents.
 */
abstract class Consent(context: Context, val consentId: String) {
    // === public properties ===

    open val defaultValue: Boolean = false

    /**
     * A new key object is built on each read, but it always carries the same name as the
     * SharedPreferences key.
     */
    val consentKey: Preferences.Key<Boolean>
        get() = booleanPreferencesKey(key)

    // === private properties ===

    protected val sharedPreferences: SharedPreferences = context.getSharedPreferences(CONSENT_PREFS, Context.MODE_PRIVATE)
    private val dataStore = context.dataStore

    /**
     * For example, consentId "LIMITED_ADS_CONSENT" gives "consent_pref_key_LIMITED_ADS_CONSENT".
     */
    private val key: String
        get() = KEY_PREFIX + consentId

    // === public methods ===

    val accepted get() = sharedPreferences.getBoolean(key, defaultValue)

    /**
     * commit writes synchronously, so a read of accepted right after this call returns the new
     * value.
     */
    fun setAccepted(value: Boolean) {
        val edit = sharedPreferences.edit()
        edit.putBoolean(key, value)
        edit.commit()
    }

    companion object {
        private val Context.dataStore by preferencesDataStore(name = CONSENT_PREFS)

        private const val CONSENT_PREFS = "ConsentPreferences"
        private const val KEY_PREFIX = "consent_pref_key_"
    }
}
