/*
 * Groups the daily and detail forecast lists with an optional location, from which the timezone id
 * used for time filtering is read.
 */
package com.sysato.data.uimodel.forecast

import com.sysato.data.uimodel.daily.DailyForecasts
import com.sysato.data.uimodel.detail.DetailsForecasts

import java.io.Serializable

data class ForecastCollection(
    val debug: String? = null,
    val location: ForecastCollectionLocation? = null,
    val dailyForecasts: List<DailyForecasts>,
    val details: List<DetailsForecasts>
) : Serializable {

    companion object {
        private const val serialVersionUID = 42L
    }

    /**
     * Null when the location or its timezone is missing.
     */
    val timezone: String?
        get() = this.location?.timezone
}
