/*
 * Turns a timestamp into a forecast diagram column by finding the matching hourly entry or day.
 */
package com.sysato.androidclient.content.locationdetail.diagram

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.data.uimodel.forecast.Forecast
import com.sysato.shared.util.toMilliseconds
import com.sysato.shared.util.toOffsetDateTime

/**
 * Each day spans four columns, so day 2 starts at column 8.
 */
private const val NUMBER_OF_COLUMNS_PER_DAY_FOR_7_DAY_DIAGRAM = 4

fun Forecast.indexOfDesiredTimestamp(desiredTimestampMillis: Long, locationDetailType: LocationDetailType) = when (locationDetailType) {
    // Needs an exact millisecond match, or the result is -1.
    LocationDetailType.TYPE_48_HOURS -> (hourlyForecasts.indexOfFirst { it.date?.toMilliseconds() == desiredTimestampMillis })
    LocationDetailType.TYPE_7_DAYS -> {
        val desiredDate = desiredTimestampMillis.toOffsetDateTime().toLocalDate()
        // When no day matches, the result is -1 × 4, which is -4.
        dailyForecasts.indexOfFirst { it.date?.toLocalDate() == desiredDate } * NUMBER_OF_COLUMNS_PER_DAY_FOR_7_DAY_DIAGRAM
    }
    LocationDetailType.TYPE_16_DAYS -> {
        val desiredDate = desiredTimestampMillis.toOffsetDateTime().toLocalDate()
        dailyForecasts.indexOfFirst { it.date?.toLocalDate() == desiredDate }
    }
}
