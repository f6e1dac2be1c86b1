package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Coordinates of forecast location and so called elevation.
 */
@Parcelize
data class FcastForecastLocationCoordinates(
  val latitude: Double? = null,
  val longitude: Double? = null,
  val elevation: Int? = null
) : Parcelable
