package com.sysato.data.uimodel.weather.adtargeting

/**
 * Data object representing Weather Ad Targeting parameters based on daily health and weather metrics.
 *
 * @property locationId The unique identifier for the location.
 * @property localDate The local date.
 * @property wxWx The weather symbol ID.
 * @property wxTmin The forecast minimum temperature.
 * @property wxTmax The forecast maximum temperature.
 * @property wxUv The maximum UV value, if available.
 * @property wxPollenMax The maximum pollen value, if available.
 */
data class WeatherAdTargeting(
    val locationId: String,
    val localDate: String,
    val wxWx: Int,
    val wxTmin: Int,
    val wxTmax: Int,
    val wxUv: Int?,
    val wxPollenMax: Int?,
)
