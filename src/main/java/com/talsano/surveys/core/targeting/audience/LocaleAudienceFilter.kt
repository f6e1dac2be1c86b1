package com.talsano.surveys.core.targeting.audience

import com.talsano.surveys.core.providers.LocaleProvider
import com.talsano.surveys.core.utils.LocaleUtils
import java.util.Locale

class LocaleAudienceFilter(
    private val values: List<String>,
    private val exclude: Boolean,
    private val localeProvider: LocaleProvider,
) : AudienceFilter {

    override fun isSatisfied(): Boolean {
        val currentLocale = LocaleUtils.getTwoPartLocale(localeProvider.getDeviceLanguage())
        // A value passes if any one of the three rules matches. Example: device "en-GB" matches
        // "en" by language but not "en-US".
        val locationValuesMatch = values.any { expectedLocale ->
            matchesExactly(expectedLocale, currentLocale) ||
                matchesLanguage(expectedLocale, currentLocale) ||
                matchesChineseVariant(expectedLocale, currentLocale)
        }

        // if exclude, expect opposite value than provided in targeting values
        return if (exclude) !locationValuesMatch else locationValuesMatch;
    }

    // Exact locales, e.g. en-US should match en-US, or en should match en
    private fun matchesExactly(expectedLocale: String, currentLocale: String): Boolean {
        return expectedLocale.lowercase(Locale.ROOT) == currentLocale.lowercase(Locale.ROOT)
    }

    // Language only locale codes, when targeting rules have locale without region, e.g.
    // - if current locale is f.e. en-GB, then he should match to:
    //     - en (should match)
    //     - en-US (shouldn't match)
    // - if current locale is en, then he should match to:
    //     - en, (should match)
    //     - en-US (shouldn't match)
    private fun matchesLanguage(expectedLocale: String, currentLocale: String): Boolean {
        // Only applies when the device locale has a region and the targeted one does not, so "en"
        // never matches "en-US".
        if (hasRegion(currentLocale) && !hasRegion(expectedLocale)) {
            return !hasRegion(expectedLocale) && expectedLocale.lowercase(Locale.ROOT) == currentLocale.substringBefore("-").lowercase(Locale.ROOT)
        }
        return false
    }

    private fun matchesChineseVariant(expectedLocale: String, currentLocale: String): Boolean {
        // This prefix check is case-sensitive, while the cases below compare lowercased strings.
        if (!expectedLocale.startsWith("zh")) {
            return false
        }

        val currentLocaleLowercase = currentLocale.lowercase(Locale.ROOT)
        // "zh" and "zh-hans" share the simplified list, and "zh-tw" and "zh-hant" share the
        // traditional list. The device locale is lowercased before the lookup.
        when (expectedLocale.lowercase(Locale.ROOT)) {
            "zh" -> return LocaleUtils.simplifiedChineseVariants.contains(currentLocaleLowercase)
            "zh-hans" -> return LocaleUtils.simplifiedChineseVariants.contains(currentLocaleLowercase)
            "zh-tw" -> return LocaleUtils.traditionalChineseVariants.contains(currentLocaleLowercase)
            "zh-hant" -> return LocaleUtils.traditionalChineseVariants.contains(currentLocaleLowercase)
            else -> return false
        }
    }

    /**
     * Any hyphen counts, so script tags such as "zh-Hans" are treated as having a region.
     */
    private fun hasRegion(value: String): Boolean {
        return value.contains("-")
    }
}
