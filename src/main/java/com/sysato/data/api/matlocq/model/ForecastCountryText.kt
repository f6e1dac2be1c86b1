/*
 * Holds one country's text forecast, keyed by country code: headline, today, forecast and outlook
 * strings plus an update time; missing fields stay null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class ForecastCountryText(
    @Json(name = "countryCode") val countryCode: String? = null,
    @Json(name = "headline") val headline: String? = null,
    @Json(name = "today") val today: String? = null,
    @Json(name = "forecast") val forecast: String? = null,
    @Json(name = "outlook") val outlook: String? = null,
    @Json(name = "updated") val updated: OffsetDateTime? = null
)
