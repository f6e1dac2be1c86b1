package com.sysato.data.service.categories

import com.sysato.data.api.matlocq.model.CategoryTypesType
import com.sysato.data.uimodel.Category

/**
 * This interface handles the calls to the [CategoriesApi]
 */
interface CategoriesService {
    /**
     * Loads the categories of one type, wrapped in a Result.
     */
    suspend fun getCategories(type: CategoryTypesType): Result<List<Category>>
}
