/*
 * Parcelable wind details for a forecast entry; every field is nullable with a null default, and
 * gusts nest in their own Parcelable.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FcastForecastDetailsInnerWind(
    val unit: String? = null,
    val direction: String? = null,
    val text: String? = null,
    val speed: Int? = null,
    val degree: Float? = null,
    val gusts: FcastForecastDetailsInnerWindGusts? = null,
    val significationWind: Boolean? = null,
) : Parcelable
