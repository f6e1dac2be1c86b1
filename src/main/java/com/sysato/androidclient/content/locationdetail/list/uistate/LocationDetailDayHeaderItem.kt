/*
 * Day header list entry keyed by id, with weekday and date text and an optional timestamp.
 */
package com.sysato.androidclient.content.locationdetail.list.uistate

import org.threeten.bp.OffsetDateTime

data class LocationDetailDayHeaderItem(
    val id: String,
    val weekday: String,
    val date: String,
    val timestamp: OffsetDateTime? = null
) :
    LocationDetailItem(key = id)
