/*
 * Fetches weather warnings for the region around a favorite's coordinates with a blocking Retrofit
 * call. The endpoint proxy is built lazily from the given Retrofit instance, and each request
 * sends fixed token and application-id headers. Missing coordinates or an unsuccessful HTTP
 * response give null, while I/O failures are rethrown as DataFetchingException.
 */
package com.sysato.androidclient.webservices

import com.sysato.androidclient.webservices.model.matlocq.WarningResponse
import com.sysato.data.api.corelegacy.DataFetchingException
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite
import com.sysato.data.util.DataFetchingError

import java.io.IOException

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

class MatlocqRemote(retrofit: Retrofit) {
    /**
     * Built on first request, so constructing this class does no proxy creation.
     */
    private val remoteEndpoint by lazy { retrofit.create(MatlocqEndpoint::class.java) }

    @Throws(DataFetchingException::class)
    fun getRadiusSearchResult(favorite: MyFavorite): WarningResponse? {
        val latitude = favorite.latitude
        val longitude = favorite.longitude

        if (latitude == null || longitude == null) {
            return null
        }

        // execute() blocks the calling thread until the response arrives, so this must run off the
        // Android main thread.
        try {
            val result = remoteEndpoint.getWarningRegion(latitude, longitude,
                "YOUR_MATLOCQ_TOKEN", "YOUR_MATLOCQ_APP_ID").execute()

            return if (result.isSuccessful) {
                result.body()
            } else {
                null
            }
        } catch (e: IOException) {
            // Only IOException is wrapped; HTTP error codes take the null branch above, and other
            // exceptions propagate unchanged.
            throw DataFetchingException(DataFetchingError.createFrom(e))
        }
    }

    interface MatlocqEndpoint {
        /**
         * Coordinates fill the path, e.g. 52.5 and 13.4 give warnings/52.5/13.4/region relative to
         * the base URL.
         */
        @GET("warnings/{latitude}/{longitude}/region")
        fun getWarningRegion(@Path("latitude") latitude: Double,
                             @Path("longitude") longitude: Double,
                             @Header("token") token: String,
                             @Header("x-application-id") appId: String) : Call<WarningResponse>
    }
}
