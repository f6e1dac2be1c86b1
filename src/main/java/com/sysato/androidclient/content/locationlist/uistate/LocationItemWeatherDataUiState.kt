/*
 * Weather for one location row: an optional state plus temperature text.
 */
package com.sysato.androidclient.content.locationlist.uistate

import com.sysato.data.uimodel.weather.ncast.WeatherState

data class LocationItemWeatherDataUiState(val state: WeatherState?, val temperature: String)
