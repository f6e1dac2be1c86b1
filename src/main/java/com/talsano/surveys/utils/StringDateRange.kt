package com.talsano.surveys.utils

class StringDateRange private constructor(
    val start: String,
    val end: String,
) {

    /**
     * The comparison is lexical and inclusive at both ends. It orders dates correctly only when
     * every string has the same fixed-width ISO format.
     */
    operator fun contains(date: String): Boolean = date <= end && date >= start

    companion object {
        /**
         * @param dates List including two strings of dates in ISO format,
         *         start and end of the date range in this specific order
         */
        fun fromIsoDates(dates: List<String>): StringDateRange? {
            // Anything other than exactly two entries, or an entry without a date part, gives
            // null.
            if (dates.size != 2) return null

            val start = getDateOnlyPart(dates[0]) ?: return null
            val end = getDateOnlyPart(dates[1]) ?: return null

            return StringDateRange(start, end)
        }
    }
}
