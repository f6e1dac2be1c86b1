package com.sysato.data.api.anonymoustracking

import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AnonymousTrackingAPI {

    @POST
    fun collectData(@Url url: String, @Body trackingParams: JsonObject): Completable

    /**
     * Sends the tracking parameters as a JSON object and waits for the answer.
     */
    @POST
    suspend fun collectData(@Url url: String, @Body trackingParams: Map<String, String>)
}
