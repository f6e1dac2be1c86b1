package com.sysato.androidclient.content.locationoverview.forecast.newscreen.action

import org.threeten.bp.OffsetDateTime

/**
 * Tap on one day of the daily list; time is the day's date.
 */
internal data class DailyItemClicked(
    val time: OffsetDateTime,
) : ForecastUserAction
