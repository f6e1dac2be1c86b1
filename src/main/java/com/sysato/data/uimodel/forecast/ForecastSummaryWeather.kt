package com.sysato.data.uimodel.forecast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Weather state and text of a forecast summary.
 */
@Parcelize
data class ForecastSummaryWeather(
    val state: String? = null,
    val text: String? = null,
) : Parcelable
