/*
 * Holds wind details and nested gust data; every field defaults to null.
 */
package com.sysato.data.uimodel.detail

data class DetailsForecastsWind(
    val unit: String? = null,
    val direction: String? = null,
    val text: String? = null,
    val speed: Int? = null,
    val degree: Int? = null,
    val gusts: DetailsForecastsWindGusts? = null,
    val significantWind: Boolean? = null
)
