/*
 * Loads the data a weather widget shows for one saved location. loadWeatherData looks up the
 * stored favorite for a city code, takes its latitude and longitude, and asks the widget service
 * for weather at that point. On success, the private toWidgetRWDSResponse extension maps the
 * result into the legacy response model. Every outcome comes back wrapped in WidgetData, either as
 * a success or as an exception.
 */
package com.sysato.widget.general

import android.content.Context
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.legacy.WidgetCurrentWeatherData
import com.sysato.data.legacy.WidgetRWDSResponse
import com.sysato.data.legacy.WidgetWeatherData
import com.sysato.data.service.widget.WidgetService
import com.sysato.data.uimodel.widget.WidgetInfo
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.toTimeString
import com.sysato.widget.error.WidgetException
import timber.log.Timber

/**
 * Keeps no mutable state of its own, so each call reads the favorite and fetches fresh data.
 */
class GeneralWidgetDataLoader(
    private val weatherStationsRepository: WidgetService,
    private val favoriteDataSource: FavoriteDataSource,
    private val premiumRepository: PremiumRepository,
) {

    /**
     * Never throws for a missing city code, a missing location or a service failure. Each is
     * tracked and returned as WidgetData.forException.
     */
    suspend fun loadWeatherData(
        context: Context,
        cityCode: String?,
        isUserLocation: Boolean,
        format24Hours: Boolean,
    ): WidgetData {
        Timber.v("loadFromNewApi()")

        if (cityCode == null) {
            val ex = WidgetException.NoCityCodeException()
            WeatherExceptionHandler.trackException(ex)

            return WidgetData.forException(ex)
        }

        Timber.v("getFavoriteByCityCode($cityCode)")
        // The city code and isUserLocation are both passed to the lookup, and a null result falls
        // into the invalid-settings branch below.
        val favorite = favoriteDataSource.getFavoriteByCityCode(cityCode, isUserLocation)
        val latitude = favorite?.coordinates?.latitude
        val longitude = favorite?.coordinates?.longitude
        // Both coordinates are required. A favorite without coordinates counts as invalid
        // settings, just like a missing favorite.
        if (favorite == null || latitude == null || longitude == null) {
            val ex = WidgetException.InvalidWidgetSettingsException(
                "There exists no location with coordinates for cityCode: $cityCode and isUserLocation: $isUserLocation"
            )
            WeatherExceptionHandler.trackException(ex)

            return WidgetData.forException(ex)
        }
        Timber.v("getWidgetInfoByLatitudeLongitude(${favorite.coordinates}) (${favorite.city?.name})")
        // The service returns a Result, and fold turns it into WidgetData. A failure is tracked
        // with a prefixed message and returned as data, not rethrown.
        return weatherStationsRepository.getWidgetInfoByLatitudeLongitude(latitude, longitude).fold(
            onSuccess = { WidgetData.forSuccess(it.toWidgetRWDSResponse(format24Hours)) },
            onFailure = {
                WeatherExceptionHandler.trackException("_WidgetDataLoadingError: ${it.message}", it)
                WidgetData.forException(it)
            }
        )
    }

    /**
     * Builds the current, today and tomorrow parts separately, then assembles them. A missing
     * source section leaves its fields null rather than failing.
     */
    private fun WidgetInfo.toWidgetRWDSResponse(format24Hours: Boolean): WidgetRWDSResponse {
        val widgetCurrentWeatherData = WidgetCurrentWeatherData().apply {
            weatherCode = weatherNowInfo?.weatherState
            setWeatherText(weatherNowInfo?.weather?.text)
            // Converted to Float, and a null temperature stays null.
            temperature = weatherNowInfo?.temperature?.toFloat()
            // Missing current weather defaults to day and no warning.
            isNight = weatherNowInfo?.isNight ?: false
            hasWarning = weatherNowInfo?.hasWarnings ?: false
            // format24Hours is used only for these two times, through toTimeString.
            setSunset(weatherNowInfo?.sunset?.toTimeString(format24Hours))
            setSunrise(weatherNowInfo?.sunrise?.toTimeString(format24Hours))
        }

        val todayWeatherData = WidgetWeatherData().apply {
            weatherCode = todayForecast?.weatherState?.toIntOrNull()
            temperatureMin = todayForecast?.temperatureMin
            temperatureMax = todayForecast?.temperatureMax
        }

        // Mirrors the today mapping, with tomorrowForecast as the source.
        val tomorrowWeatherData = WidgetWeatherData().apply {
            weatherCode = tomorrowForecast?.weatherState?.toIntOrNull()
            temperatureMin = tomorrowForecast?.temperatureMin
            temperatureMax = tomorrowForecast?.temperatureMax
        }

        return WidgetRWDSResponse().apply {
            current = widgetCurrentWeatherData
            today = todayWeatherData
            tomorrow = tomorrowWeatherData
            // Null info items become an empty list, never null.
            infoItems = this@toWidgetRWDSResponse.infoItems ?: emptyList()
        }
    }
}
