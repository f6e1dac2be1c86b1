package com.sysato.wcomlocate.core.fetch

/**
 * Returns Unit, so callers cannot tell whether a location was obtained or stored.
 */
internal interface LocationFetcher {
    suspend fun fetchLocation()
}
