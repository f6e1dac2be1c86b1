/*
 * Declares the app-facing location contract on top of LocationSettings. It covers permission
 * checks and requests, the location-service status, starting location queries and receiving their
 * outcomes. Outcomes come back through onLocation, onFailure, onSearchResult and
 * onSearchException, each with the query sources or a widget update source. Four setters switch
 * the user location between active, inactive, visible and invisible. The current location is
 * exposed as a nullable property.
 */
package com.sysato.androidclient.location

import android.app.Activity
import android.content.Context
import android.location.Location

import com.sysato.androidclient.user.UserProperty
import com.sysato.location.legacy.exception.SearchResultException
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource
import com.sysato.data.uimodel.SearchLocation
import com.sysato.location.settings.LocationSettings
import com.sysato.shared.location.LocationQuerySource
import com.sysato.shared.location.LocationQuerySources

interface LocationFacade : LocationSettings {

    val properties: List<UserProperty>
    fun updateLocationPermissionStatus(context: Context)
    fun onSearchException(e: SearchResultException, lastWidgetUpdateSource: WidgetUpdateSource)
    /**
     * The widget update source may be null here and in onLocation, but it is required in
     * onSearchException and onSearchResult.
     */
    fun onFailure(
        sources: LocationQuerySources,
        throwable: Throwable,
        widgetUpdateSource: WidgetUpdateSource?
    )

    fun onLocation(
        location: Location,
        sources: LocationQuerySources,
        lastWidgetUpdateSource: WidgetUpdateSource?
    )

    /**
     * Show a toast which directs the user to enable location services.
     */
    fun showLocationInfoToast(context: Context, toast: LocationToast)
    fun checkLocationSettingsAndShowDialog(
        activity: Activity,
        source: LocationPermissionRequestSource,
        callback: LocationSettingsCallback
    )

    fun hasGrantedBackgroundLocationPermissions(): Boolean
    val amountOfLocationPermissionRequests: Int
    fun setHasAskedForLocationPermission()
    fun requestPermissionsIfMissing(
        activity: Activity,
        locationAbortListener: LocationAbortListener?,
        source: LocationPermissionRequestSource
    ): Boolean

    /**
     * Same as the overload above but adds isAutomaticRequest; both return a Boolean and accept a
     * null abort listener.
     */
    fun requestPermissionsIfMissing(
        activity: Activity,
        locationAbortListener: LocationAbortListener?,
        source: LocationPermissionRequestSource,
        isAutomaticRequest: Boolean
    ): Boolean

    /**
     * Unlike both overloads above, source may be null and nothing is returned.
     */
    fun requestPermissionLocation(
        activity: Activity,
        locationAbortListener: LocationAbortListener?,
        source: LocationPermissionRequestSource?
    )

    val isQueryRunning: Boolean
    fun startQuery(
        source: LocationQuerySource,
        activity: Activity
    )

    /**
     * Activity and updateSource may both be null, so this overload can start a query without an
     * Activity, unlike the one above.
     */
    fun startQuery(
        source: LocationQuerySource,
        activity: Activity?,
        updateSource: WidgetUpdateSource?
    )

    fun remember(boardingResult: LocationEventOrAction?)
    fun hasGrantedLocationPermissions(): Boolean
    val isLocationServiceEnabled: Boolean
    fun onSearchResult(searchResult: SearchLocation, source: WidgetUpdateSource)
    fun setUserLocationActive()
    fun setUserLocationVisible()
    fun setUserLocationInactive()
    fun setUserLocationInvisible()
    val location: Location?
}
