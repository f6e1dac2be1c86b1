/*
 * Bundles optional wind speeds, direction, text, degree and gusts into one Parcelable value; every
 * field defaults to null.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NcastDailyForecastsSpacesInnerWind(
    val unit: String? = null,
    val direction: String? = null,
    val text: String? = null,
    val avg: Int? = null,
    val min: Int? = null,
    val max: Int? = null,
    val degree: Int? = null,
    val gusts: NcastForecastDailyForecastsInnerSummaryWindGusts? = null,
    val significantWind: Boolean? = null
) : Parcelable
