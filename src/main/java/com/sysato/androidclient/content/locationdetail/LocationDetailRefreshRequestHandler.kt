/*
 * Passes refresh requests from requestDataRefresh to whoever collects dataRefreshSharedFlow, where
 * each request arrives as Unit.
 */
package com.sysato.androidclient.content.locationdetail

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class LocationDetailRefreshRequestHandler {

    /**
     * A replay of one hands a collector that subscribes later the last request. DROP_OLDEST lets
     * tryEmit succeed without suspending.
     */
    private val _dataRefreshSharedFlow = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val dataRefreshSharedFlow: SharedFlow<Unit> = _dataRefreshSharedFlow.asSharedFlow()

    fun requestDataRefresh() {
        _dataRefreshSharedFlow.tryEmit(Unit)
    }
}
