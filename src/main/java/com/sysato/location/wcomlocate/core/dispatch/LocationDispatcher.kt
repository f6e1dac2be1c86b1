package com.sysato.location.wcomlocate.core.dispatch

/**
 * Sends stored locations to the server. Implementations are called from the worker and from the
 * on-demand flow.
 */
interface LocationDispatcher {
    suspend fun dispatchLocations()
}
