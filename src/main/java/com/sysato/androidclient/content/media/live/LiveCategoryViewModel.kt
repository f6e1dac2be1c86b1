/*
 * Loads the livecam country regions for the live category from LivecamService and passes the
 * result to the RemoteViewModel callback, either as an array of LivecamCountryRegion or as a
 * DataFetchingError.
 */
package com.sysato.androidclient.content.media.live

import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.dataservices.repository.RemoteDataProvider
import com.sysato.androidclient.dataservices.repository.RemoteViewModel
import com.sysato.data.service.livecam.LivecamService
import com.sysato.data.uimodel.LivecamCountryRegion
import com.sysato.data.util.DataFetchingError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveCategoryViewModel(
    private val livecamService: LivecamService
) : RemoteViewModel<Array<LivecamCountryRegion>>() {

    override fun createRetrofitCall(): RemoteDataProvider<Array<LivecamCountryRegion>> {
        // The provider ignores its first argument. Each call launches a new coroutine in
        // viewModelScope, so the request is cancelled together with the view model.
        return RemoteDataProvider { _, callback ->
            viewModelScope.launch {
                val locations = livecamService.getLivecamLocations()

                // Both callbacks run on the main thread. The return after success skips the
                // failure check.
                withContext(Dispatchers.Main) {
                    locations.onSuccess {
                        callback.success(it.toTypedArray())
                        return@withContext
                    }

                    locations.exceptionOrNull()?.let {
                        callback.failure(DataFetchingError.createFrom(it))
                    }
                }
            }
        }
    }
}
