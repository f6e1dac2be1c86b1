package com.talsano.surveys.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    private val isoPatterns = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd",
    )

    /**
     * Milliseconds since the epoch of an ISO 8601 date or date-time (UTC when it names no zone),
     * or null when the text is none of these forms.
     */
    fun fromIsoStringToMillis(value: String): Long? {
        // Fractions finer than milliseconds are cut to three digits, which SimpleDateFormat can read.
        val text = value.replace(Regex("(\\.\\d{3})\\d+"), "$1")
        for (pattern in isoPatterns) {
            val format = SimpleDateFormat(pattern, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
                isLenient = false
            }
            try {
                return format.parse(text)?.time ?: continue
            } catch (_: ParseException) {
            }
        }
        return null
    }
}
