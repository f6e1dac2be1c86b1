/*
 * Mirrors the favorites count from the data source into general preferences on the IO dispatcher.
 * A write happens only when the count differs from the previous emission.
 */
package com.sysato.data.startup

import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.interfaces.GeneralPreferences
import com.sysato.shared.di.DispatcherIO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

class FavoriteCountInitializer @Inject constructor(
    private val favoriteDataSource: FavoriteDataSource,
    private val generalPreferences: GeneralPreferences,
    @DispatcherIO private val dispatcherIO: CoroutineDispatcher,
){

    suspend fun initialize(){
        // collect suspends for as long as the flow keeps emitting. initialize therefore returns
        // only when that flow completes or the caller's coroutine is cancelled.
        withContext(dispatcherIO) {
            favoriteDataSource.favoriteCountUpdates
                .distinctUntilChanged()
                .collect { count ->
                    generalPreferences.setFavoriteCount(count)
                }
        }
    }
}
