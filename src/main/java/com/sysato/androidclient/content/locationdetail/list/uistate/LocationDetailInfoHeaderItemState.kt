/*
 * Holds header sun and moon text and an optional moon phase, keyed by its timestamp.
 */
package com.sysato.androidclient.content.locationdetail.list.uistate

import org.threeten.bp.OffsetDateTime

/**
 * The key embeds the timestamp, so a null timestamp gives the key "HeaderInfonull".
 */
data class LocationDetailInfoHeaderItemState(
    private val timestamp: OffsetDateTime?,

    val sunrise: String,
    val sunset: String,
    val moonrise: String,
    val moonset: String,
    val moonphase: Int?

) : LocationDetailItemState("HeaderInfo$timestamp",timestamp)
