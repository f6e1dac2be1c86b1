package com.sysato.data.api.matlocq

import com.sysato.data.api.matlocq.model.CountriesType
import com.sysato.data.api.matlocq.model.Fcast
import com.sysato.data.api.matlocq.model.ForecastCountryText
import com.sysato.data.api.matlocq.model.ForecastUws
import com.sysato.data.api.matlocq.model.Ncast
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Weather
 *
 * Nowcast/nearcast, forecast and country forecast texts for a location.
 *
 * The paths of these endpoints are not named anywhere in the code; they were chosen here in the
 * style of the other matlocq paths (resource first, then latitude and longitude).
 */
interface WeatherApi {
    /**
     * Returns the nowcast, nearcast, short forecast and info items for a geolocation.
     */
    @GET("ncast/{latitude}/{longitude}")
    suspend fun getNcastByGeo(
        @Header("token") token: String,
        @Header("x-application-id") xappId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") locale: String,
        @Path("latitude") latitude: Float,
        @Path("longitude") longitude: Float,
        @Header("test-variant") abTest: String? = null,
    ): Response<Ncast>

    /**
     * Returns the daily and detail forecasts for a geolocation.
     */
    @GET("fcast/{latitude}/{longitude}")
    suspend fun getFcastByGeo(
        @Header("token") token: String,
        @Header("x-application-id") xappId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") locale: String,
        @Path("latitude") lat: Float,
        @Path("longitude") lon: Float,
        @Header("test-variant") abTest: String? = null,
    ): Response<Fcast>

    /**
     * Returns the UWS forecast for a geolocation.
     */
    @GET("forecast/uws/{latitude}/{longitude}")
    suspend fun getForecastUwsByGeo(
        @Header("token") token: String,
        @Header("x-application-id") xappId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") locale: String,
        @Path("latitude") latitude: Float,
        @Path("longitude") longitude: Float,
        @Header("test-variant") abTest: String? = null,
    ): Response<ForecastUws>

    /**
     * Returns the forecast text (headline, today, forecast, outlook) of a country.
     */
    @GET("forecast/country/{type}")
    suspend fun getWeatherForecastByCountryCode(
        @Header("token") token: String,
        @Header("x-application-id") xappId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") locale: String,
        @Path("type") type: CountriesType,
        @Header("test-variant") abTest: String? = null,
    ): Response<ForecastCountryText>
}
