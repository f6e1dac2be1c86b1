/*
 * Header data as nullable OffsetDateTime values; moon phase is a nullable Int.
 */
package com.sysato.androidclient.content.locationdetail.newlist.uistate

import org.threeten.bp.OffsetDateTime

/**
 * timestamp stays private and only reaches the base class constructor.
 */
data class LocationDetailHeaderItemState(
    private val timestamp: OffsetDateTime?,
    val day: OffsetDateTime?,
    val sunrise: OffsetDateTime?,
    val sunset: OffsetDateTime?,
    val moonrise: OffsetDateTime?,
    val moonset: OffsetDateTime?,
    val moonphase: Int?
) : LocationDetailItemState(timestamp)
