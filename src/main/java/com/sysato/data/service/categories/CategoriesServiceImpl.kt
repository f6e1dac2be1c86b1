/*
 * Fetches categories of one type from the remote categories API and turns them into UI models.
 * Each call reads its request headers from HeaderManager and runs inside apiRequest from
 * BaseNetworkService. The Result that apiRequest builds is what callers receive.
 */
package com.sysato.data.service.categories

import android.content.Context
import com.sysato.data.api.matlocq.CategoriesApi
import com.sysato.data.api.matlocq.model.CategoryTypesType
import com.sysato.data.mapper.toCategoryModel
import com.sysato.data.service.BaseNetworkService
import com.sysato.data.uimodel.Category
import com.sysato.data.util.HeaderManager
import kotlinx.coroutines.CoroutineDispatcher

/**
 * This is the implementation of [CategoriesService] to handle the calls to the [CategoriesApi]
 */
internal class CategoriesServiceImpl(
    context: Context,
    private val categoriesApi: CategoriesApi,
    private val headerManager: HeaderManager,
    dispatcherIO: CoroutineDispatcher
) : BaseNetworkService(context, dispatcherIO), CategoriesService {

    override suspend fun getCategories(type: CategoryTypesType): Result<List<Category>> {
        return apiRequest {
            // The header values are read anew on each call, not stored in this class.
            val response = categoriesApi.categoriesTypeGet(
                token = headerManager.getToken(),
                xApplicationId = headerManager.getXApplicationId(),
                acceptLanguage = headerManager.getAcceptLanguage(),
                userAgent = headerManager.getUserAgent(),
                type = type,
                testVariant = headerManager.getAbTestVariant()
            )
            // Each item of the response body is converted with toCategoryModel, and the list keeps
            // the API's order.
            getBodyOrThrow(response).map {
                it.toCategoryModel()
            }
        }
    }
}
