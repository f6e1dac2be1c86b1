/*
 * Carries a wind summary: optional text fields, integer speeds with their unit and a degree value,
 * nested gusts and a significance flag.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs the nested gusts type to be Parcelable as well.
 */
@Parcelize
data class NcastForecastDailyForecastsInnerSummaryWind(
    val unit: kotlin.String? = null,
    val direction: kotlin.String? = null,
    val text: kotlin.String? = null,
    val avg: kotlin.Int? = null,
    val min: kotlin.Int? = null,
    val max: kotlin.Int? = null,
    val degree: kotlin.Int? = null,
    val gusts: NcastForecastDailyForecastsInnerSummaryWindGusts? = null,
    val significantWind: kotlin.Boolean? = null
) : Parcelable {

}
