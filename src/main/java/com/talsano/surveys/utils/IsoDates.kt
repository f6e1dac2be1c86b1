package com.talsano.surveys.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private val isoDatePart = Regex("^\\d{4}-\\d{2}-\\d{2}")

/**
 * The date part (yyyy-MM-dd) an ISO date or date-time string starts with, or null.
 */
internal fun getDateOnlyPart(isoDate: String): String? = isoDatePart.find(isoDate)?.value

/** The date part (yyyy-MM-dd) this ISO string starts with, or null. */
@JvmName("dateOnlyPartOf")
internal fun String.getDateOnlyPart(): String? = getDateOnlyPart(this)

/** This date as an ISO 8601 date-time in UTC (yyyy-MM-dd'T'HH:mm:ss.SSS'Z'). */
internal fun Date.toIsoString(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(this)
