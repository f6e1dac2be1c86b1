/*
 * Holds immutable display values for one forecast entry: nullable readings, a required isNight
 * flag and wind, with the timestamp passed to the shared LocationDetailItemState base.
 */
package com.sysato.androidclient.content.locationdetail.newlist.uistate

import com.sysato.androidclient.content.locationdetail.diagram.model.WindObject
import org.threeten.bp.OffsetDateTime

/**
 * The private timestamp still takes part in equals, hashCode and copy, because data classes use
 * every primary-constructor property.
 */
data class LocationDetailItem48HoursState(
    private val timestamp: OffsetDateTime?,
    val weatherIconUrl: String?,
    val weatherState: Int?,
    val isNight: Boolean,
    val airTemperature: Float?,
    val weatherDescription: String?,
    val rainProbability: Int?,
    val rainVolume: Float?,
    val airPressure: Float?,
    val humidity: Int?,
    val wind: WindObject,
    val clouds: Int?
) : LocationDetailItemState(timestamp = timestamp)
