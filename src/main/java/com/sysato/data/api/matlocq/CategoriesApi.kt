/*
 * Declares the Retrofit call that fetches the categories of one type, with the type given as a
 * path segment.
 */
package com.sysato.data.api.matlocq

import com.sysato.data.api.matlocq.model.Category
import com.sysato.data.api.matlocq.model.CategoryTypesType
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface CategoriesApi {

    /**
     * The test-variant header defaults to null, and Retrofit leaves out a header whose value is
     * null, so callers may skip it.
     */
    @GET("categories/{type}")
    suspend fun categoriesTypeGet(@Header("token") token: String, @Header("x-application-id") xApplicationId: String, @Header("user-agent") userAgent: String, @Header("accept-language") acceptLanguage: String, @Path("type") type: CategoryTypesType, @Header("test-variant") testVariant: String? = null): Response<List<Category>>

}
