/*
 * Implements the settings request for Google Play services: it holds one location request, reports
 * its priority, and turns settings failures into callback calls. The permission check succeeds at
 * once, and the permission request does nothing. addLocationRequest must run before getPriority or
 * build, because both read the lateinit field and would otherwise throw
 * UninitializedPropertyAccessException.
 */
package com.sysato.androidclient.location

import android.app.Activity
import androidx.annotation.NonNull
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException

class LocationSettingsRequestImpl : LocationSettingsRequest {

    lateinit var locationRequest: LocationRequestImpl

    override fun addLocationRequest(@NonNull locationRequest: LocationRequestImpl): LocationSettingsRequestImpl {
        this.locationRequest = locationRequest
        return this
    }

    override fun getPriority(): Int {
        return locationRequest.priority
    }

    override fun checkHmsCoreLocationPermission(
        activity: Activity,
        listener: LocationSettingsRequest.LocationPermissionResultListener
    ) {
        listener.onSuccess()
    }

    override fun requestHmsCoreLocationPermission(
        activity: Activity,
        exception: Exception
    ) {
        // Nothing to request here
    }

    override fun handleLocationApiException(
        apiException: Exception,
        activity: Activity,
        source: LocationPermissionRequestSource,
        callback: LocationSettingsCallback
    ) {
        // A non-ApiException fails the cast and ends in errorOccurred; every status code other than
        // RESOLUTION_REQUIRED (SETTINGS_CHANGE_UNAVAILABLE included) also ends in errorOccurred.
        try {
            val statusCode = (apiException as ApiException).statusCode
            when (statusCode) {
                // The user can fix the settings here. The callback is told first, then the system
                // dialog is launched, and its result comes back to the activity with source.key as
                // the request code.
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    callback.settingsIncorrect()
                    val resolvable = apiException as ResolvableApiException
                    resolvable.startResolutionForResult(
                        activity,
                        source.key
                    )
                }
                else -> {
                    callback.errorOccurred()
                }
            }
        } catch (e: Exception) {
            // Also catches a failed cast to ResolvableApiException or an error while starting the
            // resolution.
            callback.errorOccurred()
        }
    }

    override fun build() {
        com.google.android.gms.location.LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest.toGmsLocationRequest())
            .build()
    }
}
