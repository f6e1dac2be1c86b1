/*
 * Holds the sunrise, sunset, moonrise, moonset and moon phase values for a location detail header;
 * every value may be null.
 */
package com.sysato.androidclient.content.locationdetail.newlist.uistate

import org.threeten.bp.OffsetDateTime

/**
 * The private timestamp is only forwarded to LocationDetailItemState.
 */
data class LocationDetailInfoHeaderItemState(
    private val timestamp: OffsetDateTime?,
    val sunrise: OffsetDateTime?,
    val sunset: OffsetDateTime?,
    val moonrise: OffsetDateTime?,
    val moonset: OffsetDateTime?,
    val moonphase: Int?,
) : LocationDetailItemState(timestamp = timestamp)
