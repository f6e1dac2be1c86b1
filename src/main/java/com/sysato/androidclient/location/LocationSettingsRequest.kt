/*
 * Declares the contract for building a location settings request around one location request, and
 * for the permission and settings-resolution steps that follow. addLocationRequest returns the
 * concrete implementation, so calls can be chained before build.
 */
package com.sysato.androidclient.location

import android.app.Activity
import androidx.annotation.NonNull

interface LocationSettingsRequest {

    fun addLocationRequest(@NonNull locationRequest: LocationRequestImpl): LocationSettingsRequestImpl

    fun getPriority(): Int

    fun checkHmsCoreLocationPermission(
        activity: Activity,
        listener: LocationPermissionResultListener
    )

    fun requestHmsCoreLocationPermission(
        activity: Activity,
        exception: Exception
    )

    fun handleLocationApiException(
        apiException: Exception,
        activity: Activity,
        source: LocationPermissionRequestSource,
        callback: LocationSettingsCallback
    )

    fun build()

    /**
     * Reports the outcome of checkHmsCoreLocationPermission.
     */
    interface LocationPermissionResultListener {
        fun onSuccess()
        fun onError(exception: Exception)
    }
}
