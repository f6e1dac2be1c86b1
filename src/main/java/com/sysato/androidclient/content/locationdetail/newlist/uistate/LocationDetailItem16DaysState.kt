/*
 * Holds one day's forecast values for a 16-day list row, and every field except wind may be null.
 */
package com.sysato.androidclient.content.locationdetail.newlist.uistate

import com.sysato.androidclient.content.locationdetail.diagram.model.WindObject
import org.threeten.bp.OffsetDateTime

/**
 * Timestamp is private and only forwarded to the superclass constructor, while day is kept as its
 * own value; moonphase is a String here, unlike the Int in LocationDetailInfoHeaderItemState.
 */
data class LocationDetailItem16DaysState(
    private val timestamp: OffsetDateTime?,
    val day: OffsetDateTime?,
    val weatherIconUrl: String?,
    val weatherState: Int?,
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
    val humidity: Int?,
    val sunrise: OffsetDateTime?,
    val sunset: OffsetDateTime?,
    val moonrise: OffsetDateTime?,
    val moonset: OffsetDateTime?,
    val moonphase: String?,
) : LocationDetailItemState(timestamp = timestamp)
