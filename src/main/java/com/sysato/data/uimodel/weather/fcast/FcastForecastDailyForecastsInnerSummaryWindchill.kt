package com.sysato.data.uimodel.weather.fcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * windchill summary for the day
 */
@Parcelize
data class FcastForecastDailyForecastsInnerSummaryWindchill (

    val min: kotlin.Int? = null,

    val max: kotlin.Int? = null

) : Parcelable
