/*
 * Moshi maps a warning hint's text, icon URL and highest severity onto this class, each defaulting
 * to null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class NcastForecastDailyForecastsInnerWarningHints(

    @param:Json(name = "text") val text: String? = null,

    @param:Json(name = "iconUrl") val iconUrl: String? = null,

    @param:Json(name = "highestSeverity") val highestSeverity: Int? = null
)
