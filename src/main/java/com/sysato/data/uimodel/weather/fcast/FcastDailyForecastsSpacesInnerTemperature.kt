/*
 * Carries optional integer min and max temperatures, each null unless passed in.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FcastDailyForecastsSpacesInnerTemperature(
    val min: Int? = null,
    val max: Int? = null,
) : Parcelable
