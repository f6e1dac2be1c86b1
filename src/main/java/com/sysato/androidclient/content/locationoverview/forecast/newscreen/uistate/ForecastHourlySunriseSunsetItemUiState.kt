/*
 * An hourly entry that marks either a sunrise or a sunset, chosen by isSunrise. Its datetime stays
 * private and is read through the inherited time.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

import org.threeten.bp.OffsetDateTime

data class ForecastHourlySunriseSunsetItemUiState(
    private val datetime: OffsetDateTime,
    val description: String,
    val isSunrise: Boolean,
) : ForecastHourlyItemUiState(datetime)
