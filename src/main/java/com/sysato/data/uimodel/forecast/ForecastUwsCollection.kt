/*
 * Holds the daily and detailed forecast lists for one location. The timezone is read through the
 * optional location and is null when either is missing; ForecastUws relies on it to choose its
 * zone.
 */
package com.sysato.data.uimodel.forecast

import com.sysato.data.uimodel.daily.DailyUwsForecasts
import com.sysato.data.uimodel.detail.DetailsUwsForecasts
import java.io.Serializable

/**
 * Contains a collection of forecasts.
 */
data class ForecastUwsCollection(
        val debug: String? = null,
        val location: ForecastUwsCollectionLocation? = null,
        val dailyForecasts: List<DailyUwsForecasts>,
        val details: List<DetailsUwsForecasts>
) : Serializable {

    val timezone: String?
        get() = location?.timezone

    companion object {
        private const val serialVersionUID: Long = 42
    }

}
