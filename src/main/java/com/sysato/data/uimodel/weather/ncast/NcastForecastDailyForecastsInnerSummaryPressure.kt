/*
 * Carries a pressure summary's optional integer minimum, maximum and average, each null when
 * absent.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NcastForecastDailyForecastsInnerSummaryPressure(
    val min: kotlin.Int? = null,
    val max: kotlin.Int? = null,
    val avg: kotlin.Int? = null
) : Parcelable {

}
