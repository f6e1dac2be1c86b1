package com.sysato.data.service.weather

import com.sysato.data.api.matlocq.model.CountriesType
import com.sysato.data.uimodel.ForecastReport
import com.sysato.data.uimodel.forecast.Forecast
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.data.util.NetworkRequestSource

/**
 * Weather of a location from the matlocq API; every call returns a Result instead of throwing.
 */
interface WeatherService {
    suspend fun getFcastWeatherByCoordinates(
        latitude: Double,
        longitude: Double,
        includeOriginalResponse: Boolean = false,
    ): Result<Fcast>

    suspend fun getForecastUwsWeatherByCoordinates(latitude: Double, longitude: Double): Result<Forecast>

    suspend fun getNcastWeatherByCoordinates(
        latitude: Double,
        longitude: Double,
        includeOriginalResponse: Boolean = false,
        networkRequestSource: NetworkRequestSource = NetworkRequestSource.MAIN,
        isPremium: Boolean = false,
    ): Result<Ncast>

    suspend fun getForecastReportByCountryCode(countryCode: CountriesType): Result<ForecastReport>
}
