/*
 * Declares the location contract that extends LocationSettings with permission handling, query
 * start, location settings checks and publication of LocationState through a shared flow. Several
 * members are deprecated and point either to LocationPreferences or to fields of LocationState.
 * Only signatures are declared, so ordering and threading come from the implementation.
 */
package com.sysato.location.legacy

import android.app.Activity
import android.content.Context
import android.location.Location
import com.sysato.location.repository.LocationSuccess
import com.sysato.shared.location.LocationQuerySource
import com.sysato.shared.location.settings.LocationSettings
import com.sysato.shared.userproperty.UserProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

interface LocationFacade : LocationSettings {

    /**
     * The deprecation note points callers to the isRunning field of the LocationState emitted by
     * locationSharedFlow.
     */
    @Deprecated("Use isRunning property from locationSharedFlow's LocationState")
    val isQueryRunning: Boolean
    val properties: List<UserProperty>
    val amountOfLocationPermissionRequests: Int
    /**
     * A SharedFlow keeps emitting to each collector, so every observer gets the same LocationState
     * updates instead of polling isQueryRunning or location.
     */
    val locationSharedFlow: SharedFlow<LocationState>
    /**
     * Nullable, so callers must handle the case where no location is available.
     */
    val location: Location?

    @Deprecated("Use setUserLocationActive from LocationPreferences instead")
    fun setUserLocationActive()
    @Deprecated("Use setUserLocationInactive from LocationPreferences instead")
    fun setUserLocationInactive()
    @Deprecated("Use setUserLocationVisible from LocationPreferences instead")
    fun setUserLocationVisible()
    @Deprecated("Use setUserLocationInvisible from LocationPreferences instead")
    fun setUserLocationInvisible()
    fun setHasAskedForLocationPermission()

    /**
     * Takes the caller's scope, which ties the query's coroutines to that scope's lifetime, and a
     * source that identifies which caller started the query.
     */
    fun startQuery(
        lifecycleScope: CoroutineScope,
        source: LocationQuerySource
    )

    @Deprecated("Use remember method from LocationPreferences instead")
    fun remember(boardingResult: LocationEventOrAction?)

    fun hasGrantedLocationPermissions(): Boolean

    fun sendLocationToCharlie(
        locationResponse: LocationSuccess,
        isUserLocationActive: Boolean
    )

    /**
     * This overload omits isAutomaticRequest; the one below adds it as an explicit flag, and both
     * report a Boolean.
     */
    fun requestPermissionsIfMissing(activity: Activity, locationAbortListener: LocationAbortListener?, source: LocationPermissionRequestSource): Boolean
    fun showLocationInfoToast(context: Context, toast: LocationToast)
    fun requestPermissionsIfMissing(
        activity: Activity,
        locationAbortListener: LocationAbortListener?,
        source: LocationPermissionRequestSource,
        isAutomaticRequest: Boolean): Boolean

    /**
     * Unlike the requestPermissionsIfMissing overloads, source may be null here, and nothing is
     * returned.
     */
    fun requestPermissionLocation(activity: Activity, locationAbortListener: LocationAbortListener?, source: LocationPermissionRequestSource?)
    fun updateLocationPermissionStatus(context: Context)
    /**
     * The outcome arrives through the callback, not through a return value.
     */
    fun checkLocationSettingsAndShowDialog(
        source: LocationPermissionRequestSource,
        callback: LocationSettingsCallback
    )
}
