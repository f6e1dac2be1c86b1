/*
 * Builds a "language-country" string from the app locale. An unsupported language falls back to
 * English, and an unsupported country falls back to Germany's country code.
 */
package com.sysato.data.util

import com.sysato.shared.util.AppLocaleManager
import java.util.Locale

@Suppress("NestedBlockDepth")
fun AppLocaleManager.buildLanguageCountryHeader(): String {
    var language = language.takeIf { language ->
        AppLocaleManager.SupportedLanguages.values().map { it.language }.contains(language)
    }
    if (language.isNullOrEmpty()) {
        language = Locale.ENGLISH.language
    }
    var country = country.takeIf { country ->
        AppLocaleManager.SupportedCountries.values().map { it.name }.contains(country)
    }
    if (country.isNullOrEmpty()) {
        country = Locale.GERMANY.country
    }
    // For example, language "fr" with country "US" gives "fr-DE", because "US" is not a
    // SupportedCountries name.
    return "$language-$country"
}
