/*
 * Carries optional integer min and max windchill values; @Parcelize supplies the Parcelable code.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FcastDailyForecastsSpacesInnerWindchill(
    val min: Int? = null,
    val max: Int? = null,
) : Parcelable
