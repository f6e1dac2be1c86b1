/*
 * Holds the sun and moon times, optional date and moon phase for a location detail list header.
 */
package com.sysato.androidclient.content.locationdetail.list.uistate

import org.threeten.bp.OffsetDateTime

/**
 * The id is passed up as the row's key.
 */
data class LocationDetailInfoHeaderItem(
    val id: String,
    val datetime: OffsetDateTime?,
    val sunrise: String,
    val sunset: String,
    val moonrise: String,
    val moonset: String,
    val moonphase: Int?
) : LocationDetailItem(id)
