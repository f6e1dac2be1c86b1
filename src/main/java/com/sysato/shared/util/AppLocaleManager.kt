/*
 * Reads the language and country of the app's primary configured locale. On API 24 and later it
 * uses the locales list, and on older versions it uses the single locale field. The enums list
 * what the app supports.
 */
package com.sysato.shared.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppLocaleManager @Inject constructor(private val context: Context) {

    enum class SupportedLanguages(val language: String) {
        DE("de"),
        FR("fr"),
        ES("es"),
        PL("pl"),
        IT("it"),
        EN("en")
    }

    /**
     * Entries are matched by name against Locale country codes, for example "CH".
     */
    enum class SupportedCountries {
        DE,
        CH,
        AT,
        FR,
        IT,
        PL,
        ES,
        GB
    }

    /**
     * Returns the language of the current [locale]
     */
    val language: String
        @SuppressLint("SwitchIntDef") get() = locale.language

    /**
     * Returns the country of the current [locale]
     */
    val country: String
        @SuppressLint("SwitchIntDef") get() = locale.country

    /**
     * Evaluated once at construction, whereas language and country re-read the configuration on
     * every access.
     */
    val isLanguageGerman = language == Locale.GERMAN.language

    val isCountryGermany = country == Locale.GERMANY.country

    /* --- helper --- */

    private val locale: Locale
        inline get() = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> context.resources.configuration.locales.get(0)
            else -> context.resources.configuration.locale
        }
}
