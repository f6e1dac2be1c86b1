/*
 * Holds immutable display values for one forecast entry that gives temperatures as min/max and
 * feels-like ranges, plus rain, sun duration and a spacing type; only spacesType, isNight and wind
 * are required, and the timestamp goes to the LocationDetailItemState base.
 */
package com.sysato.androidclient.content.locationdetail.newlist.uistate

import com.sysato.androidclient.content.locationdetail.diagram.model.WindObject
import com.sysato.data.uimodel.forecast.ForecastSpacesType
import org.threeten.bp.OffsetDateTime

/**
 * As in the 48-hour state, two entries with the same readings but different timestamps are not
 * equal.
 */
data class LocationDetailItem7DaysState(
    private val timestamp: OffsetDateTime?,
    val spacesType: ForecastSpacesType,
    val weatherIconUrl: String?,
    val weatherState: Int?,
    val isNight: Boolean,
    val maxTemperature: Float?,
    val minTemperature: Float?,
    val weatherDescription: String?,
    val rainProbability: Int?,
    val rainVolume: Float?,
    val wind: WindObject,
    val feelsLikeMinTemperature: Float?,
    val feelsLikeMaxTemperature: Float?,
    val sunDuration: Float?,
    val airPressure: Float?,
    val humidity: Int?
) : LocationDetailItemState(timestamp = timestamp)
