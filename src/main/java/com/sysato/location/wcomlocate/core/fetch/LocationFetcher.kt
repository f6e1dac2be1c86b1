/*
 * Declares one suspending location fetch whose outcome is never returned.
 */
package com.sysato.location.wcomlocate.core.fetch

interface LocationFetcher {
    suspend fun fetchLocation()
}
