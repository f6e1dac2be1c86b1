/*
 * Resolves a pollen region from a given source by suspending. A default blocking variant wraps
 * that call, so implementations only need to supply the suspending method.
 */
package com.sysato.data.database.common

import com.sysato.data.uimodel.PollenRegion
import kotlinx.coroutines.runBlocking
import kotlin.ReplaceWith

interface PollenRegionResolver {

    suspend fun getRegionFor(regionSource: PollenRegionSource): PollenRegion?

    @Deprecated(
        message = "use suspending method of the same",
        replaceWith = ReplaceWith("getRegionFor(regionSource: PollenRegionSource)")
    )
    fun getRegionForBlocking(regionSource: PollenRegionSource): PollenRegion? {
        // runBlocking holds the calling thread until the suspending lookup returns, so calling
        // this on the main thread stalls it.
        return runBlocking { getRegionFor(regionSource) }
    }
}
