/*
 * Wraps an asynchronous Google Play services location settings check in the app's Task type.
 * checkLocationSettings starts the check. When the check completes, a fresh response records any
 * exception, then each listener registered so far is notified with this task. getResult rethrows a
 * recorded ApiException and otherwise returns the response, which is null before completion.
 */
package com.sysato.androidclient.location

import android.content.Context
import com.google.android.gms.common.api.ApiException

/**
 * Implementation of Task API using GMS LocationSettingsResponse data.
 */
class LocationSettingsResponseTask : Task<LocationSettingsResponse>() {

    private var result: LocationSettingsResponse? = null

    override fun addOnCompleteListener(listener: OnCompleteListener<LocationSettingsResponse>): Task<LocationSettingsResponse> {
        this.onCompleteListeners.add(listener)
        return this
    }

    override fun <X : Throwable> getResult(exceptionClass: Class<X>): LocationSettingsResponse? {
        val cause = this.result?.caughtException
        if (cause is ApiException) {
            throw cause
        } else {
            return this.result
        }
    }

    fun checkLocationSettings(context: Context, request: com.google.android.gms.location.LocationSettingsRequest) {
        com.google.android.gms.location.LocationServices.getSettingsClient(context)
            .checkLocationSettings(request)
            .addOnCompleteListener {
                result = LocationSettingsResponse()
                try {
                    val response = it
                        .getResult(ApiException::class.java) as com.google.android.gms.location.LocationSettingsResponse?
                } catch (e: Throwable) {
                    // A failed check keeps its exception here so that getResult can rethrow it to
                    // listeners.
                    result?.caughtException = e
                } finally {
                    // Listeners added after this loop has run are not called.
                    for (task in onCompleteListeners) {
                        task.onComplete(this)
                    }
                }
            }
    }
}
