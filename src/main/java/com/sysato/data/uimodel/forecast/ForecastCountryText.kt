/*
 * Plain holder for one country's text forecast (headline, today, forecast and outlook texts) and
 * when it was updated; every field may be null.
 */
package com.sysato.data.uimodel.forecast

import org.threeten.bp.OffsetDateTime

data class ForecastCountryText(
        val countryCode: String? = null,
        val headline: String? = null,
        val today: String? = null,
        val forecast: String? = null,
        val outlook: String? = null,
        val updated: OffsetDateTime? = null
)
