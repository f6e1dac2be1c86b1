/*
 * Declares four Retrofit GET calls under configuration: ad slots, full configuration, menu and
 * tabs. Each sends the same token, application ID, user agent and language headers plus a build
 * number query value, and may add a test-variant header. They differ only in path and in the model
 * type the response body is parsed into.
 */
package com.sysato.data.api.matlocq

import com.sysato.data.api.matlocq.model.Configuration
import com.sysato.data.api.matlocq.model.ConfigurationAdSlotItem
import com.sysato.data.api.matlocq.model.ConfigurationMenu
import com.sysato.data.api.matlocq.model.ConfigurationTabItem
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ConfigurationApi {

    /**
     * Returns the ad slot items as a list; callers read the body from the Response after checking
     * for success.
     */
    @GET("configuration/adSlots")
    suspend fun configurationAdSlotsGet(@Header("token") token: String, @Header("x-application-id") xApplicationId: String, @Header("user-agent") userAgent: String, @Header("accept-language") acceptLanguage: String, @Query("buildNumber") buildNumber: String, @Header("test-variant") testVariant: String? = null): Response<List<ConfigurationAdSlotItem>>

    /**
     * Fetches the whole configuration object, whereas the calls around it each fetch one section.
     */
    @GET("configuration")
    suspend fun configurationGet(@Header("token") token: String, @Header("x-application-id") xApplicationId: String, @Header("user-agent") userAgent: String, @Header("accept-language") acceptLanguage: String, @Query("buildNumber") buildNumber: String, @Header("test-variant") testVariant: String? = null): Response<Configuration>

    @GET("configuration/menu")
    suspend fun configurationMenuGet(@Header("token") token: String, @Header("x-application-id") xApplicationId: String, @Header("user-agent") userAgent: String, @Header("accept-language") acceptLanguage: String, @Query("buildNumber") buildNumber: String, @Header("test-variant") testVariant: String? = null): Response<ConfigurationMenu>

    @GET("configuration/tabs")
    suspend fun configurationTabsGet(@Header("token") token: String, @Header("x-application-id") xApplicationId: String, @Header("user-agent") userAgent: String, @Header("accept-language") acceptLanguage: String, @Query("buildNumber") buildNumber: String, @Header("test-variant") testVariant: String? = null): Response<List<ConfigurationTabItem>>

}
