/*
 * Holds optional wind data for one forecast entry, with every field defaulting to null; it is
 * Parcelable and reuses the gusts type from the fcast package.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import com.sysato.data.uimodel.weather.fcast.FcastForecastDetailsInnerWindGusts
import kotlinx.parcelize.Parcelize

@Parcelize
data class NcastForecastDetailsInnerWind(
    val unit: String? = null,
    val direction: String? = null,
    val text: String? = null,
    val speed: Int? = null,
    val degree: Int? = null,
    val gusts: FcastForecastDetailsInnerWindGusts? = null,
    val significationWind: Boolean? = null
) : Parcelable
