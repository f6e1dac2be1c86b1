package com.talsano.surveys.core.utils

object LocaleUtils {
    /**
     * Returns the first two parts of a locale string (language and country codes).
     *
     * For example:
     * - Input: "en-us-x-lvariant-parsix" -> Output: "en-us"
     * - Input: "en-US" -> Output: "en-US"
     * - Input: "fr" -> Output: "fr"
     *
     * @param locale The locale string to extract from (e.g., "en-US" or "en-us-x-lvariant-parsix")
     * @return The base locale string with only language and optional country code
     */
    fun getTwoPartLocale(locale: String): String = locale.split(LANGUAGE_SEPARATOR).take(2).joinToString(LANGUAGE_SEPARATOR)

    /**
     * Lowercase locale codes used to tell traditional and simplified Chinese apart.
     */
    const val CHINESE_BASE_CODE = "zh"
    const val CHINESE_SIMPLIFIED_BY_SCRIPT = "zh-hans"
    const val CHINESE_TRADITIONAL_BY_SCRIPT = "zh-hant"
    const val CHINESE_TRADITIONAL = "zh-tw"
    /**
     * A bare "zh" with no region or script counts as simplified, which is why it appears in the
     * simplified list and never in the traditional one.
     */
    const val CHINESE_SIMPLIFIED = CHINESE_BASE_CODE
    const val LANGUAGE_SEPARATOR = "-"
    /**
     * These lists hold only lowercase codes, so a locale must be lowercased before it is looked up
     * here.
     */
    val traditionalChineseVariants = listOf(CHINESE_TRADITIONAL, CHINESE_TRADITIONAL_BY_SCRIPT, "zh-hk", "zh-mo")
    val simplifiedChineseVariants = listOf(CHINESE_SIMPLIFIED, CHINESE_SIMPLIFIED_BY_SCRIPT, "zh-cn", "zh-sg")
}
