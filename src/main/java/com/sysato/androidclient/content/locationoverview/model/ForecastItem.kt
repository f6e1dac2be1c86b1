package com.sysato.androidclient.content.locationoverview.model

import com.sysato.androidclient.content.pollen.data.PollenForecastList
import com.sysato.data.uimodel.Video
import com.sysato.data.uimodel.forecast.Forecast
import com.sysato.data.uimodel.health.HealthUwsCollection

/**
 * The forecast of one location as the overview list reads it, taken from the RWDS forecast: the
 * days after the first eight (outlook) and the outlook video.
 */
class ForecastItem private constructor(
    private val health: HealthUwsCollection?,
    val outlookForecastItems: List<OutlookForecastItem>,
    val videoOutlook: Video?,
) {
    /**
     * True only when today's highest pollen value is present and at least 2, as for Health.
     */
    fun hasPollenMinValueOfTwo(): Boolean {
        val pollenForecast = PollenForecastList.from(health?.pollen?.forecast)
        if (pollenForecast.isEmpty) {
            return false
        }
        val maxValue = pollenForecast.maxValue.value
        return maxValue != null && maxValue >= 2
    }

    companion object {
        fun createFromRWDSObject(forecast: Forecast): ForecastItem {
            return ForecastItem(
                health = forecast.health,
                outlookForecastItems = forecast.outlook.mapNotNull { it.summary }.map(OutlookForecastItem::createFromRWDSObject),
                videoOutlook = forecast.getVideoOutlook(),
            )
        }
    }
}
