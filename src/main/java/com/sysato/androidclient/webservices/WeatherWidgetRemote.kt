/*
 * Requests widget weather data for a city code through a suspending Retrofit endpoint. The path
 * carries a checksum that WebserviceUtils computes from that city code. The raw Response is passed
 * to executeCall, which wraps it into this module's Result type.
 */
package com.sysato.androidclient.webservices

import com.sysato.androidclient.webservices.core.Result
import com.sysato.androidclient.webservices.model.WidgetRWDSResponse
import com.sysato.androidclient.webservices.util.executeCall
import com.sysato.data.api.corelegacy.WebserviceUtils

import javax.inject.Inject

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

class WeatherWidgetRemote @Inject constructor(
    private val weatherWidgetRemoteEndpoint: WeatherWidgetRemoteEndpoint,
    private val utils: WebserviceUtils)
{
    suspend fun getWidgetData(cityCode: String): Result<WidgetRWDSResponse> {
        // The checksum is computed from the same city code that becomes the path segment, so both
        // must match.
        val checksum = utils.calculateChecksum(cityCode)
        return executeCall {
            weatherWidgetRemoteEndpoint.getWidgetData(
                cityCode = cityCode,
                checkSum = checksum
            )
        }
    }

    interface WeatherWidgetRemoteEndpoint {
        /**
         * The leading slash resolves against the base URL's host, dropping any path the base URL
         * has.
         */
        @GET("/android/widget/city/{city_code}/user/android3/cs/{checksum}/v/2")
        suspend fun getWidgetData(
            @Path("city_code") cityCode: String,
            @Path("checksum") checkSum: String
        ): Response<WidgetRWDSResponse>
    }
}
