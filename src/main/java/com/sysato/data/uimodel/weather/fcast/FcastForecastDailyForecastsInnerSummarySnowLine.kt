/*
 * Pairs nullable integer min and max with an optional unit string, and @Parcelize makes it
 * Parcelable.
 */
package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FcastForecastDailyForecastsInnerSummarySnowLine(
    val min: Int? = null,
    val max: Int? = null,
    val unit: String? = null
) : Parcelable
