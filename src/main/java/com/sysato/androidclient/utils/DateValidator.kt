package com.sysato.androidclient.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.text.Regex

/**
 * A utility class for validating dates.
 *
 * Use to validate String formatted in certain formats as a valid Date.
 */
object DateValidator {

    /**
     * Validates the given date against the specified format and regular expression.
     *
     * This method uses a regular expression to check if the date string matches the general pattern.
     * If it matches, it then attempts to parse the string using the provided format. This ensures both
     * the general format and the specific format are correct.
     *
     * @param date The date string to validate.
     * @param pattern The SimpleDateFormat pattern to use for parsing the date.
     * @param regex The Regex object to use for the initial pattern matching.
     * @return `true` if the date is valid according to the pattern and matches the regex, `false` otherwise.
     */
    fun isValid(date: String, pattern: String, regex: Regex): Boolean {
        // Use regex to validate the overall pattern
        if (!regex.matches(date)) {
            // Strings of the wrong shape fail here, before any formatter is built.
            return false
        }
        // Now use SimpleDateFormat to validate the detailed format
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        // Strict parsing rejects out-of-range fields such as month 13 or day 32 instead of rolling
        // them into a later date.
        dateFormat.isLenient = false
        return try {
            // parse() may stop before the end of the string, so trailing text is rejected only by
            // the regex check above.
            dateFormat.parse(date)
            true
        } catch (e: ParseException) {
            false
        }
    }
}
