/*
 * Carries a snow line's optional integer minimum and maximum plus the unit text they use.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NcastForecastDailyForecastsInnerSummarySnowLine(
    val min: kotlin.Int? = null,
    val max: kotlin.Int? = null,
    val unit: kotlin.String? = null
) : Parcelable {

}
