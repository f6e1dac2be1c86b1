/*
 * Day header state whose id is "Header" plus the timestamp text, so a null timestamp gives
 * "Headernull".
 */
package com.sysato.androidclient.content.locationdetail.list.uistate

import org.threeten.bp.OffsetDateTime

data class LocationDetailDayHeaderItemState(
    val timestamp: OffsetDateTime?,
    val weekday: String,
    val date: String
) : LocationDetailItemState(id = "Header$timestamp", time = timestamp)
