/*
 * Derives the app's language and the system's country from the context's locales and maps them
 * onto the supported enums, falling back to English and "ROW". It also stores the language seen
 * last in SharedPreferences. hasLanguageChanged compares the current language with that stored
 * value, so it stays true until updateLastDeviceLanguage records the current language.
 */
package com.sysato.shared.util.locale

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale

class AppLocaleManager(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) {
    // Language of the application, independent of the countryCode
    val language: String
        get() = context.getAppLocale().language

    val country: String
        get() = context.getSystemLocale().country

    /**
     * Combines the app language with the system country, so an English app on an Austrian system
     * gives "en-AT".
     */
    val locale: String
        get() = "$language-$country"

    val isLanguageGerman: Boolean
        get() = language == Locale.GERMAN.language

    val isCountryGermany: Boolean
        get() = country == Locale.GERMANY.country

    val isCountryUs: Boolean
        get() = country == Locale.US.country

    /**
     * If nothing has been stored yet, the stored value reads as empty, so this is true for any
     * non-empty language.
     */
    val hasLanguageChanged: Boolean
        get() = language != lastDeviceLanguage

    val capitalCoordinates: Pair<Double, Double>
        get() = Country.getCoordinates(country)

    private var lastDeviceLanguage: String
        get() = sharedPreferences.getString(KEY_LAST_SESSION_DEVICE_LANGUAGE, null) ?: ""
        private set(value) {
            sharedPreferences.edit().putString(KEY_LAST_SESSION_DEVICE_LANGUAGE, value).apply()
        }

    val supportedLanguageOrDefault: String
        get() = SupportedLanguages.entries.firstOrNull { it.language == language }?.language
            ?: SupportedLanguages.EN.language

    /**
     * The comparison is case-sensitive against the enum names, so it relies on the locale
     * reporting an upper-case country code.
     */
    val supportedCountryOrDefault : String
        get() = SupportedCountries.entries.firstOrNull { it.name == country }?.name
            ?: "ROW"

    fun updateLastDeviceLanguage() {
        lastDeviceLanguage = language
    }

    /**
     * Language "de" with country "AT" gives "de-at", and language "ja" with country "JP" gives
     * "en-row".
     */
    val pairOfLanguageAndCountry: String
        get() = "${supportedLanguageOrDefault}-${supportedCountryOrDefault.lowercase()}"

    companion object {
        private const val KEY_LAST_SESSION_DEVICE_LANGUAGE = "key_last_session_device_language"
    }
}
