/*
 * Holds the sunrise, sunset, moonrise and moonset strings for a header row, with the moon phase
 * kept as a nullable number.
 */
package com.sysato.androidclient.content.locationdetail.newlist.uistate

import org.threeten.bp.OffsetDateTime

/**
 * The "HeaderInfo" prefix keeps this string apart from a forecast row with the same date-time.
 */
data class LocationDetailInfoHeaderItem(
    val datetime: OffsetDateTime?,

    val sunrise: String,
    val sunset: String,
    val moonrise: String,
    val moonset: String,
    val moonphase: Int?,

    ) : LocationDetailItem("HeaderInfo" + datetime.toString())
