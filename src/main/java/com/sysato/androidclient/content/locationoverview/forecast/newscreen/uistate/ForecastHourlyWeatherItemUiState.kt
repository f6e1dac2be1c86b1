/*
 * An hourly weather entry with a preformatted temperature string, a nullable weather state and a
 * wind warning flag. Its datetime stays private, so callers read it through the inherited time.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

import com.sysato.data.uimodel.weather.ncast.WeatherState
import org.threeten.bp.OffsetDateTime

data class ForecastHourlyWeatherItemUiState(
    private val datetime: OffsetDateTime,
    val temperatureString: String,
    val weatherState: WeatherState?,
    val windWarning: Boolean,
) : ForecastHourlyItemUiState(datetime)
