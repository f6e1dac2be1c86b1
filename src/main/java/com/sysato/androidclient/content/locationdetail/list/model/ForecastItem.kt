package com.sysato.androidclient.content.locationdetail.list.model

import com.sysato.shared.location.utils.LocationDetailTimestamp

/**
 * One row of the location detail list: its kind and whether it covers a given time.
 */
interface ForecastItem {

    val itemType: ItemType

    fun containsTimestamp(timestamp: LocationDetailTimestamp): Boolean
}
