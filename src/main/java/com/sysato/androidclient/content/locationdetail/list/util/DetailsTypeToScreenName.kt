/*
 * Maps each forecast detail type to fixed screen-name strings, one for its list view and one for
 * its diagram view. Neither when block has an else branch, so a new LocationDetailType constant
 * needs a branch in both.
 */
package com.sysato.androidclient.content.locationdetail.list.util

import com.sysato.androidclient.content.locationdetail.LocationDetailType

fun LocationDetailType.toScreenName(): String {
    return when (this) {
        LocationDetailType.TYPE_48_HOURS -> "forecast-day-hourly"
        LocationDetailType.TYPE_7_DAYS -> "forecast-day-detail"
        LocationDetailType.TYPE_16_DAYS -> "forecast-day-outlook"
    }
}

fun LocationDetailType.toDiagramScreenName(): String {
    return when (this) {
        LocationDetailType.TYPE_48_HOURS -> "forecast-day-graph-hourly"
        LocationDetailType.TYPE_7_DAYS -> "forecast-day-graph-detail"
        LocationDetailType.TYPE_16_DAYS -> "forecast-day-graph-outlook"
    }
}
