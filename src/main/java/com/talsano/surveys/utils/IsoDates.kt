package com.talsano.surveys.utils

private val isoDatePart = Regex("^\\d{4}-\\d{2}-\\d{2}")

/**
 * The date part (yyyy-MM-dd) an ISO date or date-time string starts with, or null.
 */
internal fun getDateOnlyPart(isoDate: String): String? = isoDatePart.find(isoDate)?.value
