/*
 * Wraps the Play services settings check in a local Task. checkLocationSettings starts the check.
 * When the check completes, it stores a new LocationSettingsResponse and records any exception
 * raised while reading the outcome. It then calls each registered listener with this task.
 * Listeners added after completion are never called, because they only run from that callback.
 */
package com.sysato.location.legacy

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationServices

class LocationSettingsResponseTask : Task<LocationSettingsResponse>() {
    private var result: LocationSettingsResponse? = null

    override fun addOnCompleteListener(listener: OnCompleteListener<LocationSettingsResponse>): Task<LocationSettingsResponse> {
        onCompleteListeners += listener
        return this
    }
    /**
     * exceptionClass is ignored. Only an ApiException is rethrown, and any other caught exception
     * stays inside the returned response, which is null before completion.
     */
    override fun <X : Throwable?> getResult(exceptionClass: Class<X>): LocationSettingsResponse? {
        if (result?.caughtException is ApiException)  {
            throw result?.caughtException as ApiException
        }
        return result
    }

    fun checkLocationSettings(context: Context, request: com.google.android.gms.location.LocationSettingsRequest) {
        LocationServices.getSettingsClient(context)
            .checkLocationSettings(request)
            .addOnCompleteListener { task ->
                result = LocationSettingsResponse()

                try {
                    // Called only to surface a failure. On success, nothing is recorded.
                    task.getResult(ApiException::class.java)
                } catch(e: Throwable) {
                    result?.caughtException = e
                }

                onCompleteListeners.forEach {
                    it.onComplete(this)
                }
            }
    }
}
