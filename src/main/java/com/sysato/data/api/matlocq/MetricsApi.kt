/*
 * Sends autosuggest metrics with one suspend Retrofit POST that carries the same four required
 * headers used across these APIs.
 */
package com.sysato.data.api.matlocq

import com.sysato.data.api.matlocq.model.AutosuggestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MetricsApi {
    /**
     * Returns Response<Unit>, so callers see only the HTTP status. A null testVariant leaves out
     * the test-variant header.
     */
    @POST("metrics/autosuggest/")
    suspend fun metricsAutosuggestPost(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Body autosuggestBody: AutosuggestBody,
        @Header("test-variant") testVariant: String? = null
    ): Response<Unit>

}
