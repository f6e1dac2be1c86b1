package com.sysato.data.api.matlocq

import com.sysato.data.api.matlocq.model.WidgetSummary
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Widget
 *
 * The path is not named anywhere in the code; it was chosen in the style of the other matlocq
 * paths.
 */
interface WidgetApi {
    /**
     * Returns current weather, today's and tomorrow's forecast and info items for a widget.
     */
    @GET("widget/summary/{latitude}/{longitude}")
    suspend fun getSummary(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Path("latitude") latitude: Float,
        @Path("longitude") longitude: Float,
        @Header("test-variant") testVariant: String? = null,
    ): Response<WidgetSummary>
}
