/*
 * Contract for a location service that exposes the current location, a shared flow of location
 * states and a mutable favorite, plus switches for whether the user location is active and
 * visible.
 */
package com.sysato.location.manager

import android.location.Location
import com.sysato.data.uimodel.Favorite
import com.sysato.location.model.LocationState
import com.sysato.shared.location.LocationQuerySource
import kotlinx.coroutines.flow.SharedFlow

interface LocationManager {
    var favorite: Favorite?
    val isQueryRunning: Boolean
    val location: Location?
    val locationSharedFlow: SharedFlow<LocationState>

    fun setHasAskedForLocationPermission()
    /**
     * Suspending, so callers must run it from a coroutine or another suspend function.
     */
    suspend fun requestLocationUpdate(source: LocationQuerySource)
    fun setUserLocationActive()
    fun setUserLocationInactive()
    fun setUserLocationVisible()
    fun setUserLocationInvisible()

    companion object {
        const val LOC_TAG = "LOCATION"
    }
}
