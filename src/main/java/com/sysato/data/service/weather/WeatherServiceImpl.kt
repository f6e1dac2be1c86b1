/*
 * Fetches weather data from WeatherApi and maps each response body into a UI model. Every method
 * runs its call inside apiRequest from BaseNetworkService, so a thrown error, including one from
 * getBodyOrThrow, reaches the caller as a Result instead of an exception. Request headers come
 * from HeaderManager on each call. Coordinates go through PrecisionManager.getApiPrecised before
 * they are sent, and the coordinate-based Fcast and Ncast mappers also get that manager's
 * precision. No state is shared between calls beyond these two managers.
 */
package com.sysato.data.service.weather

import android.content.Context

import com.google.gson.Gson
import com.sysato.data.api.matlocq.WeatherApi
import com.sysato.data.api.matlocq.model.CountriesType
import com.sysato.data.mapper.toForecastReport
import com.sysato.data.mapper.forecast.toForecastUIModel
import com.sysato.data.mapper.forecast.toUIModel
import com.sysato.data.mapper.weather.toFcastUiModel
import com.sysato.data.mapper.weather.toNcastUiModel
import com.sysato.data.service.BaseNetworkService
import com.sysato.data.uimodel.ForecastReport
import com.sysato.data.uimodel.forecast.Forecast
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.data.util.HeaderManager
import com.sysato.data.util.NetworkRequestSource
import com.sysato.data.util.PrecisionManager

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Context and dispatcherIO are only handed to BaseNetworkService; this class keeps no other state.
 */
internal class WeatherServiceImpl(
    context: Context,
    private val weatherApi: WeatherApi,
    private val headerManager: HeaderManager,
    private val precisionManager: PrecisionManager,
    dispatcherIO: CoroutineDispatcher,
) : WeatherService, BaseNetworkService(context, dispatcherIO) {

    /**
     * When includeOriginalResponse is true, originalResponse holds the parsed body serialized
     * again by Gson, not the raw HTTP bytes. When it is false, originalResponse is null, which
     * skips the serialization work.
     */
    override suspend fun getFcastWeatherByCoordinates(
        latitude: Double,
        longitude: Double,
        includeOriginalResponse: Boolean,
    ): Result<Fcast> = apiRequest {
        getBodyOrThrow(
            weatherApi.getFcastByGeo(
                token = headerManager.token,
                xappId = headerManager.xApplicationId,
                userAgent = headerManager.userAgent,
                locale = headerManager.acceptLanguage,
                lat = precisionManager.getApiPrecised(latitude),
                lon = precisionManager.getApiPrecised(longitude),
                abTest = headerManager.abTestVariant,
            ),
        ).let { fcast ->
            fcast.toFcastUiModel(
                precision = precisionManager.getApiPrecision(),
                originalResponse = if (includeOriginalResponse) Gson().toJson(fcast) else null,
            )
        }
    }

    /**
     * The body is mapped in two steps, toUIModel then toForecastUIModel. Unlike the Fcast and
     * Ncast calls, it has no original-response option and passes no precision to the mapper.
     */
    override suspend fun getForecastUwsWeatherByCoordinates(
        latitude: Double,
        longitude: Double,
    ): Result<Forecast> = apiRequest {
        getBodyOrThrow(
            weatherApi.getForecastUwsByGeo(
                token = headerManager.token,
                xappId = headerManager.xApplicationId,
                userAgent = headerManager.userAgent,
                locale = headerManager.acceptLanguage,
                latitude = precisionManager.getApiPrecised(latitude),
                longitude = precisionManager.getApiPrecised(longitude),
                abTest = headerManager.abTestVariant,
            ),
        ).toUIModel().toForecastUIModel()
    }

    /**
     * Only this request builds its user agent with getCustomUserAgent, so the header can vary with
     * networkRequestSource. Gson serialization happens only when the caller asks for the original
     * response.
     */
    override suspend fun getNcastWeatherByCoordinates(
        latitude: Double,
        longitude: Double,
        includeOriginalResponse: Boolean,
        networkRequestSource: NetworkRequestSource,
        isPremium: Boolean,
    ): Result<Ncast> = apiRequest {
        getBodyOrThrow(
            weatherApi.getNcastByGeo(
                token = headerManager.token,
                xappId = headerManager.xApplicationId,
                userAgent = headerManager.getCustomUserAgent(networkRequestSource),
                locale = headerManager.acceptLanguage,
                latitude = precisionManager.getApiPrecised(latitude),
                longitude = precisionManager.getApiPrecised(longitude),
                abTest = headerManager.abTestVariant,
            ),
        ).let { ncast ->
            ncast.toNcastUiModel(
                precision = precisionManager.getApiPrecision(),
                originalResponse = if (includeOriginalResponse) Gson().toJson(ncast) else null,
            )
        }
    }

    /**
     * This request is keyed by country type alone, so PrecisionManager plays no part in it.
     */
    override suspend fun getForecastReportByCountryCode(
        countryCode: CountriesType,
    ): Result<ForecastReport> = apiRequest {
        getBodyOrThrow(
            weatherApi.getWeatherForecastByCountryCode(
                token = headerManager.token,
                xappId = headerManager.xApplicationId,
                userAgent = headerManager.userAgent,
                locale = headerManager.acceptLanguage,
                type = countryCode,
                abTest = headerManager.abTestVariant,
            ),
        ).toForecastReport()
    }
}
