package com.sysato.data.api.geolocation

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Uploads locations.
 *
 * The API is a POST request with following params:
 * - json: Main payload which is a string representing the location data.
 */
interface GeoLocationApi {

    /**
     * All location data is serialised beforehand into one string and sent as the single form field
     * json. The caller runs the returned Call.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("open-locate.json")
    fun uploadLocations(
        @Field("json") json: String,
    ): Call<ResponseBody>
}
