/*
 * Declares one Retrofit call that posts a location collection to the charlie endpoint as a
 * serialized request body.
 */
package com.sysato.data.api.matlocq

import com.sysato.data.api.matlocq.model.CharlieLocationCollectionRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CharlieApi {

    /**
     * The result is a Response of Unit, so callers can check only the status, not a parsed body.
     */
    @POST("charlie/location/")
    suspend fun charlieAddLocation(@Header("token") token: String, @Header("x-application-id") xApplicationId: String, @Header("user-agent") userAgent: String, @Header("accept-language") acceptLanguage: String, @Body charlieLocationCollectionRequestBody: CharlieLocationCollectionRequestBody, @Header("test-variant") testVariant: String? = null): Response<Unit>

}
