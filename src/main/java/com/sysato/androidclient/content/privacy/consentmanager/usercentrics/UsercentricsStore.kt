/*
 * Keeps consent-manager settings in the "Usercentrics" preference file, with each property reading
 * and writing one key through the wrapper's getters and setters. When a key is absent, the getter
 * returns a default instead: null for version and last setting id, the device language for default
 * language, true for predefined UI, and false for the other flags. Setters write straight through,
 * so values survive process restarts.
 */
package com.sysato.androidclient.content.privacy.consentmanager.usercentrics

import android.content.Context
import com.sysato.androidclient.content.privacy.consentmanager.CmpStatus
import com.sysato.shared.preferences.AndroidPreferenceWrapper
import java.util.Locale

class UsercentricsStore(context: Context) : AndroidPreferenceWrapper(context, PREF_FILE) {

    companion object {
        private const val PREF_FILE = "Usercentrics"
        private const val VERSION = "version"
        private const val DEFAULT_LANGUAGE = "default_language"
        private const val PREDEFINED_UI_ENABLED = "predefined_ui_enabled"
        private const val KEY_CONSENT_GIVEN_ONCE = "key_consent_given_once"
        private const val KEY_CMP_STATUS = "key_cmp_status"
        private const val KEY_LAST_SETTING_ID = "key_last_setting_id"
        private const val KEY_IS_US_USER = "key_is_us_user"
        private const val KEY_IS_US_USER_MODIFIED_CONSENT = "key_is_us_user_modified_consent"
    }

    var version: String?
        get() = getString(VERSION, null)
        set(version) = putString(VERSION, version)

    /**
     * The fallback is worked out on every read and never saved, so until a setter runs, this
     * follows the current device locale.
     */
    var defaultLanguage: String
        get() = getString(DEFAULT_LANGUAGE, defaultLocaleLanguage())
        set(defaultLanguage) = putString(DEFAULT_LANGUAGE, defaultLanguage)

    var predefinedUI: Boolean
        get() = getBool(PREDEFINED_UI_ENABLED, true)
        set(value) = putBool(PREDEFINED_UI_ENABLED, value)

    var hasGivenConsentOnce: Boolean
        get() = getBool(KEY_CONSENT_GIVEN_ONCE, false)
        set(value) = putBool(KEY_CONSENT_GIVEN_ONCE, value)

    /**
     * The status is saved as its enum constant name. On read, the saved string, or null when none
     * was saved, goes back through CmpStatus.from, so renaming a constant changes what from
     * receives for values already saved.
     */
    var cmpStatus: CmpStatus
        get() = CmpStatus.from(getString(KEY_CMP_STATUS, null))
        set(value) = putString(KEY_CMP_STATUS, value.name)

    var lastSettingId: String?
        get() = getString(KEY_LAST_SETTING_ID, null)
        set(settingId) = putString(KEY_LAST_SETTING_ID, settingId)

    var isUSUser: Boolean
        get() = getBool(KEY_IS_US_USER, false)
        set(value) = putBool(KEY_IS_US_USER, value)

    var isUSUserModifiedConsent: Boolean
        get() = getBool(KEY_IS_US_USER_MODIFIED_CONSENT, false)
        set(value) = putBool(KEY_IS_US_USER_MODIFIED_CONSENT, value)

    // Device language if supported, otherwise EN
    private fun defaultLocaleLanguage(): String {
        // Locale language codes are lowercase, such as "de", so they are uppercased before
        // matching. A French device gives "FR", which falls through to "EN".
        val language = Locale.getDefault().language.uppercase()
        return when (language) {
            "EN", "DE" -> language
            else -> "EN"
        }
    }
}
