/*
 * @Parcelize generates the Parcelable implementation, so this current-weather snapshot can be
 * written into a Bundle or Intent; every field is nullable.
 */
package com.sysato.data.uimodel.widget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

@Parcelize
data class WidgetCurrentWeatherInfo(
	val temperature: Int?,
	val weatherState: Int?,
	val weather: WidgetSummaryNowWeather?,
	val weatherAggregated: WidgetSummaryNowWeather?,
	val isNight: Boolean?,
	val hasWarnings: Boolean?,
	val isRain: Boolean?,
	val rainText: String?,
	val sunrise: OffsetDateTime?,
	val sunset: OffsetDateTime?
) : Parcelable
