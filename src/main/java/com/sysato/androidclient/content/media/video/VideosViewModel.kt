/*
 * Loads the video categories and reports each result to an observer the caller supplies. The
 * request runs in viewModelScope. A non-empty list that differs from the one last delivered goes
 * to onDataChange, and an equal list triggers onNoChange. An empty list or a failed call goes to
 * onError with a matching DataFetchingError.
 */
package com.sysato.androidclient.content.media.video

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.dataservices.repository.OnChangeViewModelObserver
import com.sysato.data.api.matlocq.model.CategoryTypesType
import com.sysato.data.service.categories.CategoriesService
import com.sysato.data.uimodel.Category
import com.sysato.data.util.DataFetchingError
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class VideosViewModel(private val categoriesService: CategoriesService) : ViewModel() {

    /**
     * Holds the last list that was delivered and is compared by equals, so two fetches that both
     * return [A, B] give onDataChange and then onNoChange.
     */
    private var lastResult: List<Category>? = null

    /**
     * With shouldClear true the memory is dropped, so the next non-empty success is always
     * delivered as a change.
     */
    fun fetchNetwork(observer: OnChangeViewModelObserver<List<Category>>, shouldClear: Boolean) {
        if (shouldClear) {
            lastResult = null
        }
        viewModelScope.launch {
            categoriesService.getCategories(CategoryTypesType.videos).apply {
                if (isSuccess) {
                    success(observer, getOrThrow())
                }
                // Any failure maps to ERROR_NETWORK_IO, whatever the exception.
                if (exceptionOrNull() != null) {
                    observer.onError(DataFetchingError.ERROR_NETWORK_IO)
                }
            }
        }
    }

    private fun success(observer: OnChangeViewModelObserver<List<Category>>, categories: List<Category>) {
        // An empty list counts as an error and leaves lastResult unchanged.
        if (categories.isNotEmpty()) {
            if (categories != lastResult) {
                lastResult = categories

                observer.onDataChange(categories)
            } else {
                observer.onNoChange()
            }
        } else {
            observer.onError(DataFetchingError.EMPTY_RESPONSE)
        }
    }
}
