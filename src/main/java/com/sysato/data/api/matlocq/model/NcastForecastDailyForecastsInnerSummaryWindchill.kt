/*
 * Moshi maps a JSON object's min and max keys onto two nullable integers.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class NcastForecastDailyForecastsInnerSummaryWindchill(

    @param:Json(name = "min") val min: Int? = null,

    @param:Json(name = "max") val max: Int? = null
)
