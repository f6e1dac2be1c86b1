/*
 * Looks up a premium voucher by its code with one suspend Retrofit GET and returns the receipt
 * wrapped in a Response.
 */
package com.sysato.data.api.matlocq

import com.sysato.data.api.matlocq.model.PremiumReceipt
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface PremiumApi {
    /**
     * The code fills a path segment, which Retrofit URL-encodes by default.
     */
    @GET("premium/voucher/{code}")
    suspend fun premiumVoucherCodeGet(
        @Header("token") token: String,
        @Header("x-application-id") xApplicationId: String,
        @Header("user-agent") userAgent: String,
        @Header("accept-language") acceptLanguage: String,
        @Path("code") code: String,
        @Header("test-variant") testVariant: String? = null
    ): Response<PremiumReceipt>

}
