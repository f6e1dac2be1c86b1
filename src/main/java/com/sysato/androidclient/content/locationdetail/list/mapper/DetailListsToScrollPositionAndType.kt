/*
 * Works out where each location detail view should scroll for a chosen timestamp. For the list
 * screen, it finds the first item at or after that time. It searches the 48-hour list, then the
 * 7-day list, then the 16-day list, but only while no earlier list matched, and sets the page type
 * to the first list that matched. For the diagram, it asks indexOfDesiredTimestamp on the forecast
 * for each type. Both functions return the receiver unchanged when the timestamp is null.
 */
package com.sysato.androidclient.content.locationdetail.list.mapper

import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.diagram.indexOfDesiredTimestamp
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailDiagramState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailItemState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailPageUiState
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailScreenState
import com.sysato.data.uimodel.forecast.Forecast
import com.sysato.shared.location.utils.LocationDetailTimestamp

private const val MILLIS_IN_SECOND = 1000

/**
 * This function sets the visibility and position for all the detail lists based on a given timestamp.
 *
 * @receiver [LocationDetailScreenState]
 * @param timestamp, the given [LocationDetailTimestamp] to set the lists visibility/position to
 * @return the updated [LocationDetailScreenState]
 */
internal fun LocationDetailScreenState.updateWithScrollToPosition(
    timestamp: LocationDetailTimestamp?
): LocationDetailScreenState {
    if (timestamp == null) return this

    // Integer division drops leftover milliseconds, so 90_500 ms becomes 90 s, which matches the
    // epoch seconds that item times give.
    val timestampInSeconds = timestamp.timeStampInMillis / MILLIS_IN_SECOND

    fun List<LocationDetailItemState>.nearestTimestamp(): Int =
        indexOfFirst {
            // Items with no time get -1, so they never match a non-negative timestamp.
            // indexOfFirst returns -1 when no item matches.
            val time = it.time?.toEpochSecond() ?: -1L
            time >= timestampInSeconds
        }

    val scrollPositionForDetail48 = detail48HourPage.list.nearestTimestamp()
    // The 7-day list is searched only if no 48-hour item matched. Otherwise it is -1.
    val scrollPositionForDetail7 =
        if (scrollPositionForDetail48 == -1) {
            detail7DayPage.list.nearestTimestamp()
        } else -1

    // The 16-day list is searched only when neither earlier list matched.
    val scrollPositionForDetail16 =
        if (scrollPositionForDetail48 == -1 && scrollPositionForDetail7 == -1) {
            detail16DayPage.list.nearestTimestamp()
        } else -1

    // Falls back to the 48-hour page when no list has an item at or after the timestamp.
    val currentTimestampType = when {
        scrollPositionForDetail48 >= 0 -> LocationDetailType.TYPE_48_HOURS
        scrollPositionForDetail7 >= 0 -> LocationDetailType.TYPE_7_DAYS
        scrollPositionForDetail16 >= 0 -> LocationDetailType.TYPE_16_DAYS
        else -> LocationDetailType.TYPE_48_HOURS
    }

    // A -1 position becomes 0, so each list that did not match scrolls to its top.
    return copy(
        detail48HourPage = detail48HourPage.copy(scrollToPosition = scrollPositionForDetail48.takeIf { it > 0 } ?: 0),
        detail7DayPage = detail7DayPage.copy(scrollToPosition = scrollPositionForDetail7.takeIf { it > 0 } ?: 0),
        detail16DayPage = detail16DayPage.copy(scrollToPosition = scrollPositionForDetail16.takeIf { it > 0 } ?: 0),
        detailsType = currentTimestampType
    ) ?: this
}

internal fun LocationDetailDiagramState.updateWithScrollToPosition(
    timestamp: LocationDetailTimestamp?
): LocationDetailDiagramState {
    if (timestamp == null) return this
    val timeInMillis = timestamp.timeStampInMillis

    // Without a forecast, every diagram position is 0.
    val initialScrollPositionForForecast48 =
        forecast?.run {
            indexOfDesiredTimestamp(timeInMillis, LocationDetailType.TYPE_48_HOURS)
        } ?: 0
    val initialScrollPositionForForecast7 =
        forecast?.run {
            indexOfDesiredTimestamp(timeInMillis, LocationDetailType.TYPE_7_DAYS)
        } ?: 0
    val initialScrollPositionForForecast16 =
        forecast?.run {
            indexOfDesiredTimestamp(timeInMillis, LocationDetailType.TYPE_16_DAYS)
        } ?: 0

    return copy(
        scrollToPosition48Hours = initialScrollPositionForForecast48,
        scrollToPosition7Days = initialScrollPositionForForecast7,
        scrollToPosition16Days = initialScrollPositionForForecast16
    ) ?: this
}
