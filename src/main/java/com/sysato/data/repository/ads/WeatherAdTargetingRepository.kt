/*
 * Passes save, read and update calls for weather ad targeting straight to the data source, and
 * builds a targeting record from an Ncast forecast. extractWeatherAdTargeting uses only the first
 * daily forecast and returns null when any required field or the location timezone is missing. Its
 * record leaves UV and pollen null, for updateTodayUvIndex and updateTodayPollenMax to fill in
 * afterwards.
 */
package com.sysato.data.repository.ads

import com.sysato.data.datasource.ads.WeatherAdTargetingDataSource
import com.sysato.data.uimodel.weather.adtargeting.WeatherAdTargeting
import com.sysato.data.uimodel.weather.ncast.Ncast
import org.threeten.bp.ZoneId

class WeatherAdTargetingRepository(
    private val weatherAdTargetingDataSource: WeatherAdTargetingDataSource
) {

    suspend fun saveTodayWeatherAdData(targeting: WeatherAdTargeting, isPremium: Boolean = false) {
        weatherAdTargetingDataSource.saveTodayWeatherAdData(targeting, isPremium)
    }

    suspend fun getTodayWeatherAdData(locationId: String): WeatherAdTargeting? {
        return weatherAdTargetingDataSource.getTodayWeatherAdData(locationId)
    }

    suspend fun updateTodayPollenMax(locationId: String, localDate: String, pollenMax: Int) {
        weatherAdTargetingDataSource.updateTodayPollenMax(locationId, localDate, pollenMax)
    }

    suspend fun updateTodayUvIndex(locationId: String, uvIndex: Int) {
        weatherAdTargetingDataSource.updateTodayUvIndex(locationId, uvIndex)
    }

    fun extractWeatherAdTargeting(ncast: Ncast, locationId: String): WeatherAdTargeting? {
        // The first daily forecast is taken as today's.
        val todayForecast = ncast.forecast?.dailyForecasts?.firstOrNull()
        val summary = todayForecast?.summary ?: return null
        // Keeps only the first digit of the state code's decimal text, so code 23 gives 2, and a
        // negative code starts with '-' and returns null.
        val weatherStateCode = summary.weatherState?.code?.toString()?.firstOrNull()?.digitToIntOrNull() ?: return null
        val minTemp = summary.temperature?.min ?: return null
        val maxTemp = summary.temperature?.max ?: return null

        // Calculate day from today forecast date and location timezone
        val day = todayForecast.date?.toZonedDateTime()
            ?.withZoneSameInstant(ZoneId.of(ncast.location?.timezone ?: return null))
            ?.toLocalDate()
            ?.toString() ?: return null

        return WeatherAdTargeting(
            locationId = locationId,
            localDate = day,
            wxWx = weatherStateCode,
            wxTmin = minTemp,
            wxTmax = maxTemp,
            // UV index and pollen are added later (updateTodayUvIndex, updateTodayPollenMax).
            wxUv = null,
            wxPollenMax = null,
        )
    }
}
